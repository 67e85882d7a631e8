/*
 * Builds the dropdown entries in a fixed order: an all-players entry with an empty id, the home
 * team heading with a null id and then the home players, followed by the away heading and the away
 * players. A null player list leaves out those players but keeps the heading.
 */
package app.lanlalix

import app.data.PlayerFormatter
import app.data.TeamResourceRegistry
import com.caltetra.cytetec.models.GameDetails
import com.caltetra.cytetec.models.Player

object PlayerOptionsBuilder {

  fun buildOptions(
    game: GameDetails,
    homePlayers: List<Player>?,
    awayPlayers: List<Player>?,
    playerFormatter: PlayerFormatter
  ) =
    mutableListOf<PlayerOption>().apply {
      add(PlayerOption(playerFormatter.getAllPlayersLabel(), ""))
      add(PlayerOption(TeamResourceRegistry.getTeamName(game.homeTeam.cytetecTeamId), null))
      homePlayers?.forEach {
        add(PlayerOption(playerFormatter.formatJerseyAndName(it), it.id))
      }
      add(PlayerOption(TeamResourceRegistry.getTeamName(game.awayTeam.cytetecTeamId), null))
      awayPlayers?.forEach {
        add(PlayerOption(playerFormatter.formatJerseyAndName(it), it.id))
      }
    }
}
