/*
 * Keeps the all-games subscriptions in one row whose uid must be 0. Observers get the first stored
 * row, or an empty value when there is none. Validation inserts the row unless the count query
 * reports exactly one match. Subclasses supply the insert, query and count.
 */
package app.subscription

import app.subscriptions.AllGamesSubscriptions
import io.reactivex.Flowable

abstract class AllGamesSubscriptionStore {
    private fun firstOrDefault(
        stored: List<AllGamesSubscriptions>
    ): AllGamesSubscriptions {
        // An empty table still emits a value, so observers never wait for a first insert.
        return stored.firstOrNull()
            ?: AllGamesSubscriptions.empty()
    }

    fun observeAllSubscriptions(): Flowable<AllGamesSubscriptions> {
        return queryAllSubscriptions().map { list ->
            firstOrDefault(list)
        }
    }

    fun validateSubscription(subscriptions: AllGamesSubscriptions) {
        // Any nonzero uid is rejected before storage is touched.
        if (subscriptions.uid != 0) {
            throw IllegalStateException(
                "AllGamesSubscriptions table can only contain one item. Uid of that item must be 0."
            )
        }

        val existingCount = countMatchingSubscriptions(subscriptions)
        if (existingCount != 1) {
            insertSubscription(subscriptions)
        }
    }

    protected abstract fun insertSubscription(
        subscriptions: AllGamesSubscriptions
    )

    protected abstract fun queryAllSubscriptions(): Flowable<List<AllGamesSubscriptions>>

    protected abstract fun countMatchingSubscriptions(
        subscriptions: AllGamesSubscriptions
    ): Int
}
