/*
 * Picks a cache key and a cache policy for the game's shot map. It hands both to CachedFetcher
 * with the network request and the expiry predicate, and CachedFetcher then chooses between cached
 * and fetched data.
 */
package sync

import app.cache.CachePolicy
import app.cache.CachedFetcher
import app.cache.ExpiryPredicates
import app.network.CytetecRepository
import app.text2.isGameLive
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.LanlaLixResponse
import io.reactivex.Flowable

class StatsServiceImpl(
    private val globalObjectStore: CachedFetcher,
    private val apiGateway: CytetecRepository,
    private val cacheConf: ExpiryPredicates
) : StatsService {

    override fun getLanlaLix(game: IGame): Flowable<LanlaLixResponse> {
        // One cache entry per game, e.g. season 2023 and game 12 give "lanlalix_2023_12".
        val cacheKey = "lanlalix_${game.season}_${game.id}"
        // A live game always goes to the network so new shots show up; for other games a cached
        // map is used only while the expiry rule accepts it.
        val policy = if (game.isGameLive()) CachePolicy.NETWORK_ONLY else CachePolicy.CACHE_FIRST
        // The expiry predicate comes from ExpiryPredicates, so how long a finished game's map
        // counts as fresh is set there, not here.
        return globalObjectStore.applyCachePolicy(cacheKey,
                                                  LanlaLixResponse::class.java,
                                                  policy,
                                                  apiGateway.fetchLanlaLix(game.season, game.id),
                                                  isExpiredPredicate = cacheConf.lanlaLixExpiredPredicate)
    }
}
