/*
 * Keeps the server-side push tag set in step with local subscriptions. sync() combines the
 * all-games setting, recent single-game subscriptions and favourite teams, and every emission of
 * any source rebuilds the full tag set. After five quiet seconds that set is sent to updateTags on
 * the main thread. Calling sync() again drops the previous subscription first, so only one
 * pipeline runs.
 */
package notification

import app.subscriptions.AllGamesSubscriptions
import app.subscriptions.SingleGameSubscriptions
import com.cytetec.room.CytetecDb
import favoriteteams.FavoriteTeamsStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import logging.Logger
import network.Network2
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class PushSubscriptionSyncer(private val favoriteTeamService: FavoriteTeamsStore,
                             private val cytetecDb: CytetecDb,
                             private val starFlightClient: Network2,
                             private val defaultTags: Set<String>) : Syncable {

    private var syncDisposable: Disposable? = null

    override fun sync() {

        // The cutoff passed to the single-game query is five days before this call and stays fixed
        // for the life of this subscription.
        val lastFiveDaysTimeStamp = org.joda.time.DateTime().minusDays(5)
        val allGames = cytetecDb.allGamesSubscriptionDao().observeAllSubscriptions()
        val singleGames = cytetecDb.singleGameSubscriptionDao().queryUserSubscriptions(lastFiveDaysTimeStamp.millis)
        val favoriteTeams = favoriteTeamService.getFavoriteTeams()

        val combined = Flowables.combineLatest(allGames, singleGames, favoriteTeams) {
            allGamesSubscriptions: AllGamesSubscriptions,
            subscriptions: List<SingleGameSubscriptions>,
            favoriteTeamIds: Set<String> ->

            combineSubscriptions(allGamesSubscriptions, subscriptions, favoriteTeamIds)
        }

        syncDisposable?.dispose()

        // debounce collapses bursts: three quick database changes send one update with the latest
        // set. An error is logged and ends the pipeline until sync() runs again.
        syncDisposable = combined
                .debounce(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { allTags ->
                            Logger.tree.debug("Sync with starFlight: %s", allTags)
                            starFlightClient.updateTags(allTags)
                        },
                        { e ->
                            Logger.tree.error(e, "Error observing push message subscriptions.")
                        }
                )
    }

    fun combineSubscriptions(allGamesSubscriptions: AllGamesSubscriptions, singleGameSubscriptions: List<SingleGameSubscriptions>, favoriteTeamIds: Set<String>): Set<String> {
        val result = mutableSetOf<String>()
        // "all_games" adds each event tag as is, and "favourite_team_games" adds tag_teamId for
        // each favourite (goal_scored with team T1 gives goal_scored_T1). Any other value adds
        // nothing.
        allGamesSubscriptions.eventTags.forEach { tag ->
            when (allGamesSubscriptions.orderNotificationsFrom) {
                "all_games" -> {
                    result.add(tag)
                }
                "favourite_team_games" -> {
                    favoriteTeamIds.forEach {
                        result.add(TopicNames.buildTeamTopic(tag, it))
                    }
                }
            }
        }

        /* order notifications from single Game */
        singleGameSubscriptions.forEach { gameSubscriptions ->
            gameSubscriptions.eventTags.forEach { tag ->

                result.add(TopicNames.buildGameTopic(
                        tag,
                        gameSubscriptions.targetGameSeason,
                        gameSubscriptions.targetGameId))

            }
        }

        // Default tags are added whatever the settings are, and the set removes duplicates such as
        // a default tag equal to an all-games tag.
        result.addAll(defaultTags)

        return result
    }
}
