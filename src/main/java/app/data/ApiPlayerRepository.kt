/*
 * Serves player lists through a cache-backed fetcher: each lookup goes through applyCachePolicy
 * with CACHE_OR_NETWORK, a cache key, the response class and the network call, then maps the
 * response to its player list. A single-player lookup reuses the team list and searches it, so it
 * shares that list's cache entry and expiry rule.
 */
package app.data

import app.cache.CachePolicy
import app.cache.CachedFetcher
import app.cache.ExpiryPredicates
import app.network.CytetecRepository
import io.reactivex.Flowable
import com.caltetra.cytetec.core.exceptions.ItemNotFoundException
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.PlayersResponse

class ApiPlayerRepository(
    private val apiGateway: CytetecRepository,
    private val globalObjectStore: CachedFetcher,
    private val cacheConf: ExpiryPredicates
) : PlayerRepository {

    /**
     * The team id itself is the cache key, and expiry uses playersAltExpiredPredicate. Note that
     * fetchPlayers is called on every invocation to build the argument, before the cache policy
     * decides whether to use it.
     */
    override fun getPlayersOfTeam(cytetecTeamId: String): Flowable<List<Player>> = globalObjectStore
        .applyCachePolicy(
            cytetecTeamId,
            PlayersResponse::class.java,
            CachePolicy.CACHE_OR_NETWORK,
            apiGateway.fetchPlayers(cytetecTeamId),
            isExpiredPredicate = cacheConf.playersAltExpiredPredicate
        ).map { response -> extractTeamPlayers(response = response) }

    /**
     * Uses the fixed key "all_players" with a null team id for the fetch, and
     * playersExpiredPredicate for expiry.
     */
    override fun getAllPlayers(): Flowable<List<Player>> = globalObjectStore
        .applyCachePolicy(
            "all_players",
            PlayersResponse::class.java,
            CachePolicy.CACHE_OR_NETWORK,
            apiGateway.fetchPlayers(null),
            isExpiredPredicate = cacheConf.playersExpiredPredicate
        ).map { response -> extractPlayers(response) }

    /**
     * Emits once for each team list the upstream emits; a missing id turns into an error on the
     * Flowable.
     */
    override fun getPlayer(cytetecTeamId: String, playerId: String): Flowable<Player> {
        return getPlayersOfTeam(cytetecTeamId).map { players ->
            findPlayerById(playerId, players)
        }
    }

    /**
     * A throw inside map is delivered to subscribers as onError with ItemNotFoundException.
     */
    private fun findPlayerById(playerId: String, players: List<Player>): Player = players
        .find { it.id == playerId } ?: throw ItemNotFoundException()

    private fun extractPlayers(response: PlayersResponse) = response.players
    private fun extractTeamPlayers(response: PlayersResponse) = response.players

    companion object
}
