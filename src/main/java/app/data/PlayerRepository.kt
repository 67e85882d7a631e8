/*
 * Declares reactive player lookups: a team's players, all players, and one player within a team.
 */
package app.data

import io.reactivex.Flowable
import com.caltetra.cytetec.models.Player

interface PlayerRepository {

    fun getPlayersOfTeam(cytetecTeamId: String): Flowable<List<Player>>
    fun getAllPlayers(): Flowable<List<Player>>

    fun getPlayer(cytetecTeamId: String, playerId: String): Flowable<Player>

}
