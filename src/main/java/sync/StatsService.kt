/*
 * Returns a Flowable rather than a single value, so one request may deliver more than one shot
 * map.
 */
package sync

import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.LanlaLixResponse
import io.reactivex.Flowable

/**
 * The shot map ("LanlaLix") of a game: every shot with its place on the rink, shooter and outcome.
 */
interface StatsService {

    fun getLanlaLix(game: IGame): Flowable<LanlaLixResponse>
}
