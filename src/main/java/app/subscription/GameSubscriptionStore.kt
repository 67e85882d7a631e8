/*
 * Reads and writes per-game subscriptions through abstract storage calls. Observing a game queries
 * by season and id and maps each emitted list to its first row. When no row matches, it emits a
 * new value built from season, id and start time instead. Writes update an existing row when the
 * value has event tags and insert it when the tag list is empty.
 */
package app.subscription

import app.subscriptions.SingleGameSubscriptions
import io.reactivex.Flowable

abstract class GameSubscriptionStore {
    private fun firstOrDefaultSubscription(
        targetGameSeason: String,
        targetGameId: String,
        targetGameStartsAt: Long,
        queriedSubscriptions: List<SingleGameSubscriptions>
    ): SingleGameSubscriptions {
        // The start time matters only in this fallback, because the query takes just season and
        // id.
        return queriedSubscriptions.firstOrNull()
            ?: SingleGameSubscriptions.create(
                targetGameSeason,
                targetGameId,
                targetGameStartsAt
            )
    }

    fun updateSubscription(subscriptions: SingleGameSubscriptions) {
        if (subscriptions.eventTags.isNotEmpty()) {
            updateSubscriptionRow(subscriptions)
        } else {
            insertSubscription(subscriptions)
        }
    }

    fun observeGameSubscriptions(
        targetGameSeason: String,
        targetGameId: String,
        targetGameStartsAt: Long
    ): Flowable<SingleGameSubscriptions> {
        return queryGameSubscriptions(targetGameSeason, targetGameId)
            .map { list ->
                firstOrDefaultSubscription(
                    targetGameSeason,
                    targetGameId,
                    targetGameStartsAt,
                    list
                )
            }
    }

    /**
     * This call is public and takes a uid, while the other storage calls are protected.
     */
    abstract fun queryUserSubscriptions(uid: Long): Flowable<List<SingleGameSubscriptions>>

    protected abstract fun insertSubscription(subscriptions: SingleGameSubscriptions)
    protected abstract fun updateSubscriptionRow(subscriptions: SingleGameSubscriptions)
    protected abstract fun queryGameSubscriptions(
        targetGameSeason: String,
        targetGameId: String
    ): Flowable<List<SingleGameSubscriptions>>
}
