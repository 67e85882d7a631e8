/*
 * Turns a stream of game details into lineup results. Each response is mapped on the io scheduler
 * to one of three states: players present, players not yet available, or error. When players are
 * present, each team gets two goalie lookups plus its non-goalie players grouped by line number
 * and then by role. Any failure, upstream or during mapping, becomes a single error result, after
 * which onErrorReturn completes the stream.
 */
package app.game.model

import app.text2.findFirstGoalieOnLine1
import app.text2.findGoalieOnLine1
import app.text2.hasPlayers
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.Player
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.joda.time.DateTime

object LineupStateMapper {

    fun transformer() = FlowableTransformer<GameDetailsResponse, LineupStreamResult>{upstream -> lineupStream(upstream)}

    private fun lineupStream(gameStream : Flowable<GameDetailsResponse>) : Flowable<LineupStreamResult>{
        return gameStream.observeOn(io.reactivex.schedulers.Schedulers.io())
            .map {t -> buildLineupState(t)}
            .onErrorReturn {t -> errorState(t)}
    }

    private fun buildLineupState(gameResponse: GameDetailsResponse): LineupStreamResult {
        timber.log.Timber.v("initLineUpState.  Game: %s. GameTime: %s", gameResponse.game.id, gameResponse.game.gameTime)
        // Without players, both teams are empty and the result carries only the game's start time.
        if (!gameResponse.hasPlayers()) {
            timber.log.Timber.w("Players are not available yet. Game will start: %s", gameResponse.game.startTime)
            return LineupStreamResult(
                nextState = 2,
                error = null,
                gameStartsAt = gameResponse.game.startTime,
                homePlayers = TeamPlayers.empty(),
                awayPlayers = TeamPlayers.empty())
        } else {
            val homeLine1Goalie = gameResponse.homeTeamPlayers.findFirstGoalieOnLine1()
            val homeLine1GoalieV2 = gameResponse.homeTeamPlayers.findGoalieOnLine1()
            val awayLine1Goalie = gameResponse.awayTeamPlayers.findFirstGoalieOnLine1()
            val awayLine1GoalieV2 = gameResponse.awayTeamPlayers.findGoalieOnLine1()

            return LineupStreamResult(
                nextState = 1,
                error = null,
                homePlayers = TeamPlayers(homeLine1Goalie, homeLine1GoalieV2, groupByLine( gameResponse.homeTeamPlayers!!)),
                awayPlayers = TeamPlayers(awayLine1Goalie, awayLine1GoalieV2, groupByLine( gameResponse.awayTeamPlayers!!)),
                gameStartsAt = gameResponse.game.startTime
            )
        }
    }

    private fun groupByLine(list: List<Player>): Map<Int, Map<String, Player>> {
        val map = HashMap<Int, Map<String, Player>>()
        list
            .filter { player -> player.role!= "GOALIE" }
            .forEach{player ->
                val line = player.line ?: -1
                putPlayer(map, line, player)
            }
        return map
    }

    private fun putPlayer(map: HashMap<Int, Map<String, Player>>, i: Int, player: Player) {
        val role = player.role
        if (role == null){
            timber.log.Timber.w("Player: %s (%s %s) without role ignored!", player.id, player.firstName, player.lastName)
            return
        }


        // The cast holds because every inner map is created below as a HashMap. A second player
        // with the same line and role replaces the first.
        if (map.containsKey(i)) {
            (map[i] as HashMap<String, Player>)[role] = player
        } else {
            val playersInLine = HashMap<String, Player>()
            playersInLine[role] = player
            map[i] = playersInLine
        }
    }

    private fun errorState(t: Throwable): LineupStreamResult{
        timber.log.Timber.e(t, "Failed to initTeamConf lineups")
        // Positional arguments: state 3, the throwable, no start time, and empty teams for both
        // sides.
        return LineupStreamResult(3, t, null, TeamPlayers.empty(), TeamPlayers.empty())
    }


    // nextState: 1 = players available, 2 = players not available yet, 3 = error
    data class LineupStreamResult(
        val nextState: Int,
        val error: Throwable? = null,
        val gameStartsAt : DateTime? = null,
        val homePlayers: TeamPlayers,
        val awayPlayers: TeamPlayers)
}
