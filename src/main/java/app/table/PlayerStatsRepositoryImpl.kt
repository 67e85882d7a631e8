/*
 * Serves statistics streams (team standings, player point tables, game and player stats, team
 * comparisons) and the highlight and top-player summaries derived from them. Most methods build a
 * cache key and pass an apiGateway fetch, a CachePolicy and an expiry predicate from cacheConf to
 * globalObjectStore.applyCachePolicy. The player point table source zips the network table with
 * the stored players to fill each row's image URL and role group, and issues a fallback roles
 * request for rows with no stored player. The highlight methods choose the series from
 * adminService's flag, and the top-player methods reshape getPlayerStatistics output.
 */
package app.table

import app.admin.AdminService
import app.cache.CachedFetcher
import app.cache.CachePolicy
import app.cache.ExpiryPredicates
import app.data.PlayerRepository
import app.data.PlayerRoleGroups
import app.network.CytetecRepository
import app.text2.isGameLive
import resources.AppResourceIds
import app.stats.filterQualified
import app.stats.formatStat
import app.stats.sortByColumn
import com.caltetra.cytetec.models.GameStatsResponse
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.PlayerPointTableResponse
import com.caltetra.cytetec.models.PlayerRole
import com.caltetra.cytetec.models.PlayerRolesResponse
import com.caltetra.cytetec.models.PlayerStats
import com.caltetra.cytetec.models.PlayerStatsResponse
import com.caltetra.cytetec.models.StandingsResponse
import com.caltetra.cytetec.models.TeamComparisonResponse
import com.caltetra.cytetec.models.TeamStats
import com.caltetra.cytetec.models.TopPlayer
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
/**
 * Holds no mutable state of its own; every result comes from the injected cache, gateway, admin,
 * player store, role mapper and expiry predicates.
 */
class PlayerStatsRepositoryImpl(
    private val globalObjectStore: CachedFetcher,
    private val apiGateway: CytetecRepository,
    private val adminService: AdminService,
    private val playerStore: PlayerRepository,
    private val playerRoleMapper: PlayerRoleGroups,
    private val cacheConf: ExpiryPredicates) : PlayerStatsRepository {

    /**
     * The series is picked per emission of isPaymentEnabled: true means "playoffs", false means
     * "runkosarja". switchMap drops the standings stream of the previous series when the flag
     * changes. Each emitted Highlight pairs the category leader with the selected team's row.
     */
    override fun getTeamStatisticsHighlights(teamId: String?): Flowable<Highlights<Pair<TeamStats, TeamStats?>>> {
        return adminService.isPaymentEnabled().switchMap { playoffsModeOn ->
            val serie = if (playoffsModeOn) "playoffs" else "runkosarja"
            timber.log.Timber.v("getTeamStatisticsHighlights. Serie: %s", serie)
            getStandings(serie = serie)
                    .map { teamStats ->
                        val teamStatsHighlights = mutableListOf<Highlight<Pair<TeamStats, TeamStats?>>>()
                        // Categories are visited in teamCategories' own iteration order, so the
                        // highlight list follows that order.
                        for ((_, value) in StatsCategories.teamCategories) {

                            timber.log.Timber.v("Collect highlights for: %s", value.debugName)

                            // A null teamId, or an id with no standings row, leaves the second
                            // element of the pair null; the leader is still reported.
                            val team = teamId?.let { id -> teamStats.firstOrNull { it.teamId == id } }
                            // The leader is the first row after sorting by the category's default
                            // column, so ranking direction is whatever sortByColumn defines for
                            // that column.
                            val highest = teamStats.sortByColumn(value.defaultSortingHeader).firstOrNull()

                            // A "-" value means the category has no data for the leading team
                            if (highest != null && highest.formatStat(value.defaultSortingHeader) != "-") {
                                val highlight1 = Highlight(category = value.category, column = value.defaultSortingHeader, percent = value.isPercentageValue, value = Pair(highest, team))
                                teamStatsHighlights.add(highlight1)
                            }
                        }
                        Highlights(selectedStat = serie, items = teamStatsHighlights)
                    }
        }
    }

    /**
     * Same series switching as the team variant, but built from the enriched player point table of
     * that series.
     */
    override fun getPlayerStatisticsHighlights(teamId: String?): Flowable<Highlights<PlayerStats>> {
        return adminService.isPaymentEnabled().switchMap { playOffsModeOn ->
            val serie = if (playOffsModeOn) "playoffs" else "runkosarja"
            timber.log.Timber.v("getPlayerStatisticsHighlights. Serie: %s", serie)
            getPlayerStatistics(serie = serie)
                    .map { playerStatistics ->
                        val playerStatsHighlights = mutableListOf<Highlight<PlayerStats>>()
                        // A non-null teamId with no matching rows gives an empty list, so every
                        // category is skipped and items is empty; a null teamId ranks the whole
                        // series.
                        val teamPlayerStats = teamId?.let { id -> playerStatistics.filter { it.teamId == id } } ?: playerStatistics
                        for ((_, value) in StatsCategories.playerCategories) {
                            // filterQualified runs before sorting, so a player who does not
                            // qualify for the category cannot lead it. Categories with no
                            // qualified player produce no Highlight.
                            val highest = teamPlayerStats.filterQualified(value.category)
                                                                         .sortByColumn(value.defaultSortingHeader).firstOrNull()
                            if (highest != null) {
                                val highlight = Highlight(category = value.category, column = value.defaultSortingHeader, percent = value.isPercentageValue, value = highest)
                                playerStatsHighlights.add(highlight)
                            }
                        }
                        Highlights(selectedStat = serie, items = playerStatsHighlights)
                    }
        }
    }

    override fun getTeamComparison(homeTeamId: String, awayTeamId: String): Flowable<TeamComparisonResponse> {
        // The key is ordered, so home "A" against away "B" gives "AvsB" and is cached apart from
        // "BvsA".
        val cacheKey = "$homeTeamId" + "vs" + "$awayTeamId"
        return globalObjectStore.applyCachePolicy(cacheKey,
                                                  TeamComparisonResponse::class.java,
                                                  CachePolicy.CACHE_OR_NETWORK,
                                                  apiGateway.fetchTeamComparison(homeTeamId, awayTeamId),
                                                  isExpiredPredicate = cacheConf.teamComparisonExpiredPredicate)
    }

    /**
     * The source handed to the cache is loadPlayerPointTable, not the raw fetch, so rows arrive
     * with image URLs and role groups already set. Each series has its own key, such as
     * "player_statistics_playoffs".
     */
    override fun getPlayerStatistics(serie: String): Flowable<List<PlayerStats>> {
        val playerStatisticsCacheKey = "player_statistics_$serie"
        return globalObjectStore
                .applyCachePolicy(playerStatisticsCacheKey,
                                  PlayerPointTableResponse::class.java,
                                  CachePolicy.CACHE_FIRST,
                                  loadPlayerPointTable(serie),
                                  isExpiredPredicate = cacheConf.playerPointTableExpiredPredicate)
                .map { it.playerPointTable }
    }

    companion object

    /**
     * Subscribes to the point table fetch and the stored player list on the io scheduler, so both
     * start together. zip pairs their emissions one to one, and the output waits for both.
     */
    fun loadPlayerPointTable(serie: String): Flowable<PlayerPointTableResponse> {

        val stats = apiGateway.fetchPlayerPointTable(serie).doOnNext {
            timber.log.Timber.v("stats loaded")
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())

        val players = playerStore.getAllPlayers().doOnNext {
            timber.log.Timber.v("players loaded")
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())

        return Flowable.zip(stats, players, BiFunction<PlayerPointTableResponse, List<Player>, Pair<PlayerPointTableResponse, List<Pair<String, String>>>> { t1, t2 ->
            val stats = t1
            // Ids are grouped rather than mapped one to one because the same player id may appear
            // with several teams; the team id picks the right entry.
            val lookup = t2.groupBy { it.id }
            // Players missing from the player store get their roles from the fallback roles request
            val fallbackNeeded = mutableListOf<Pair<String, String>>()
            stats.playerPointTable.forEach {
                val playerId = it.playerId
                val teamId = it.teamId
                // A row matches a stored player only when both the player id and the team id
                // agree.
                val player = lookup[playerId]?.firstOrNull { player -> player.teamId == teamId }

                // Only rows with both ids present are queued for the fallback request; a row with
                // either id null keeps its first-pass group.
                if (player == null && playerId != null && teamId != null) fallbackNeeded.add(Pair(playerId, teamId))

                // An unmatched player or a player without a role both pass null to groupForRole.
                val playerRole = if (player?.role == null) null else player.role
                val roleGroup = playerRoleMapper.groupForRole(playerRole).first
                // Unmatched rows get a null image URL, overwriting any value the row already
                // carried.
                it.playerImageUrl = if (player == null) null else player.imageUrl
                it.roleGroup = roleGroup
            }
            Pair(stats, fallbackNeeded)
        }).switchMap { result ->
            val statsMissingPlayersPair = result
            // When every row matched, the table is emitted as is and no roles request is made.
            if (statsMissingPlayersPair.second.isEmpty()) {
                Flowable.just(statsMissingPlayersPair.first)
            } else {
                // Rows still grouped "n/a" are revisited, which can include matched players whose
                // role mapped to that group. Each takes the first role of the fallback entry with
                // the same player and team id.
                loadFallbackRoles(statsMissingPlayersPair.second).map {
                    it -> timber.log.Timber.v("Loaded fallback roles.")
                    val stats = statsMissingPlayersPair.first
                    val fallbackRoles = it
                    stats.playerPointTable.forEach {
                        if(it.roleGroup =="n/a") {
                            val role = fallbackRoles.firstOrNull { player -> player.playerId == it.playerId && player.teamId == it.teamId}?.roles?.firstOrNull()
                            val roleGroup = playerRoleMapper.groupForRole(role).first
                            it.roleGroup = roleGroup
                            timber.log.Timber.v("Role for player: %s -> %s (group: %s)", it.playerId, role, it.roleGroup)
                        }
                    }
                    stats
                }.onErrorReturn {
                    timber.log.Timber.e(it,"Failed to load fallback roles")
                    statsMissingPlayersPair.first
                }
            }
        }
    }

    /**
     * Returns the roles for the given (playerId, teamId) pairs through the cache.
     */
    private fun loadFallbackRoles(list: List<Pair<String, String>>): Flowable<List<PlayerRole>> {
        // The key is derived from the set of missing players, so each distinct set is cached
        // separately.
        val cacheKey = "player_roles_fallback_cache_key_" +
                list.map { "${it.first}:${it.second}" }.sorted().joinToString(",").hashCode()
        return globalObjectStore.applyCachePolicy(cacheKey,
                                                  PlayerRolesResponse::class.java,
                                                  CachePolicy.CACHE_FIRST,
                                                  apiGateway.fetchPlayerRoles(list),
                                                  isExpiredPredicate = cacheConf.playerRolesExpiredPredicate)
                .map { it.playerRoles }
    }

    /**
     * Games are keyed by season and id, as "<season>_<id>". Live games use NETWORK_ONLY so
     * changing stats are not served from cache; other games use CACHE_FIRST.
     */
    override fun getGameStats(game: IGame): Flowable<GameStatsResponse> {
        val cacheKey = "${game.season}_${game.id}"
        val policy = if (game.isGameLive()) CachePolicy.NETWORK_ONLY else CachePolicy.CACHE_FIRST
        return globalObjectStore.applyCachePolicy(cacheKey,
                                                  GameStatsResponse::class.java,
                                                  policy,
                                                  apiGateway.fetchGameStats(game.season, game.id),
                                                  isExpiredPredicate = cacheConf.gameStatsExpiredPredicate)
    }

    /**
     * The raw player id is the whole cache key, with no prefix.
     */
    override fun getPlayerStats(playerId: String): Flowable<PlayerStatsResponse> {
        return globalObjectStore.applyCachePolicy(playerId,
                                                  PlayerStatsResponse::class.java,
                                                  CachePolicy.CACHE_OR_NETWORK,
                                                  apiGateway.fetchPlayerStats(playerId),
                                                  isExpiredPredicate = cacheConf.playerStatsExpiredPredicate)
    }

    /**
     * Standings for each series are cached under their own key built from the series name.
     */
    override fun getStandings(serie: String): Flowable<List<TeamStats>> {
        val cacheKey = "regular_season_standigs_$serie"
        return globalObjectStore.applyCachePolicy(cacheKey,
                                                  StandingsResponse::class.java,
                                                  CachePolicy.CACHE_FIRST,
                                                  apiGateway.fetchStandings(serie),
                                                  isExpiredPredicate = cacheConf.standingsExpiredPredicate)
                .map { it.standings }
    }

    /**
     * Each pair is (teamId, playerId). Pairs with no matching row are skipped by continue, and the
     * output keeps the input order. For 10 goals and 5 assists with 15 points the text is "10 + 5
     * = 15".
     */
    override fun getTopPlayers(serie: String, teamIdPlayerIdPairs: List<Pair<String, String>>): Flowable<List<TopPlayer>> {
        return getPlayerStatistics(serie).map { list: List<PlayerStats> ->
            buildList {
                for (pair in teamIdPlayerIdPairs) {
                    val stats = list.firstOrNull { it.teamId == pair.first && it.playerId == pair.second } ?: continue
                    val goals = stats.goals
                    val assists = stats.assists
                    val points = stats.points
                    val topPlayer = TopPlayer(valueText = "$goals + $assists = $points",
                                              teamId = pair.first,
                                              playerId = pair.second,
                                              stats.firstName,
                                              stats.lastName,
                                              stats.playerImageUrl)
                    add(topPlayer)
                }
            }
        }
    }

    /**
     * Each side looks up the row matching its team and keeper id; a missing row gives null for
     * that side. The text is save percentage then goals-against average, as "<save>% / <gaa> ",
     * with a trailing space. Null ids and names become "".
     */
    override fun getTopPlayerMatchups(serie: String, homeTeamId: String, homeTeam1stGoalKeeperId: String, awayTeamId: String, awayTeam1stGoalKeeperId: String): Flowable<Pair<TopPlayer?, TopPlayer?>> {
        return getPlayerStatistics(serie).map { playerPointTable ->
            val homeStats = playerPointTable.firstOrNull { it.teamId == homeTeamId && it.playerId == homeTeam1stGoalKeeperId }
            val homePlayer = homeStats?.let { stats ->
                val value = "${stats.formatStat(AppResourceIds.SAVE_PERCENTAGE)}% / ${stats.formatStat(AppResourceIds.GOALS_AGAINST_AVERAGE)} "
                TopPlayer(value, stats.teamId ?: "", stats.playerId ?: "", stats.firstName ?: "", stats.lastName ?: "", stats.playerImageUrl)
            }
            val awayStats = playerPointTable.firstOrNull { it.teamId == awayTeamId && it.playerId == awayTeam1stGoalKeeperId }
            val awayPlayer = awayStats?.let { stats ->
                val value = "${stats.formatStat(AppResourceIds.SAVE_PERCENTAGE)}% / ${stats.formatStat(AppResourceIds.GOALS_AGAINST_AVERAGE)} "
                TopPlayer(value, stats.teamId ?: "", stats.playerId ?: "", stats.firstName ?: "", stats.lastName ?: "", stats.playerImageUrl)
            }
            Pair(homePlayer, awayPlayer)
        }
    }

    override fun getTopScorers(serie: String, homeTeamId: String, awayTeamId: String): Flowable<Pair<TopPlayer?, TopPlayer?>> {
        return getPlayerStatistics(serie).map { list ->
            val flag = list.filter { it.teamId == homeTeamId && (it.goals ?: 0) > 0 && it.playerId != null }
            // The first row after sorting by the goals column is the team's top scorer; a team
            // with no scorer yields null.
            val homeStats = flag.sortByColumn(AppResourceIds.GOALS).firstOrNull()
            val homePlayer = homeStats?.let {
                TopPlayer(valueText = "${it.goals!!}",
                          teamId = homeTeamId,
                          playerId = it.playerId!!,
                          playerFirstName = it.firstName,
                          playerLastName = it.lastName,
                          playerImageUrl = it.playerImageUrl)
            }

            // Same filter and sort as the home side, applied to the away team.
            val awayStats = list.filter { it.teamId == awayTeamId && (it.goals ?: 0) > 0 && it.playerId != null }.sortByColumn(AppResourceIds.GOALS).firstOrNull()
            val awayPlayer = awayStats?.let {
                TopPlayer(valueText = "${it.goals!!}", teamId = awayTeamId, playerId = it.playerId!!, playerFirstName = it.firstName, playerLastName = it.lastName, playerImageUrl = it.playerImageUrl)
            }
            Pair(homePlayer, awayPlayer)
        }
    }
}
