package app.data

import io.reactivex.Flowable as Observable2
import com.caltetra.cytetec.models.Player

/**
 * Each method returns a stream of data rather than a plain value.
 */
interface PlayerRepository {

    fun getPlayersOfTeam(cytetecTeamId: String): Observable2<List<Player>>
    fun getAllPlayers(): Observable2<List<Player>>

    fun getPlayer(cytetecTeamId: String, playerId: String): Observable2<Player>

}
