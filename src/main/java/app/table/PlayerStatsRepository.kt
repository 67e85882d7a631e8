/*
 * Describes reactive read access to league statistics: tables, standings, leaders and per-game or
 * per-player stats. Every result arrives as a Flowable. Series are named by the strings
 * "runkosarja" or "playoffs". Team and player ids are plain strings.
 */
package app.table

import com.caltetra.cytetec.models.GameStatsResponse
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.PlayerStats
import com.caltetra.cytetec.models.PlayerStatsResponse
import com.caltetra.cytetec.models.TeamComparisonResponse
import com.caltetra.cytetec.models.TeamStats
import com.caltetra.cytetec.models.TopPlayer
import io.reactivex.Flowable

/**
 * Player and team statistics: the point table and standings of a serie ("runkosarja" or
 * "playoffs"), their category leaders, and the stats of one game or one player.
 */
interface PlayerStatsRepository {

    /**
     * The leading team of each team category, paired with the given team's own row (null when no
     * team id is given or the team is not in the standings).
     */
    fun getTeamStatisticsHighlights(teamId: String?): Flowable<Highlights<Pair<TeamStats, TeamStats?>>>

    /**
     * The leading player of each player category, among the given team's players, or the whole
     * league when the team id is null.
     */
    fun getPlayerStatisticsHighlights(teamId: String?): Flowable<Highlights<PlayerStats>>

    /**
     * Both team ids are required, unlike the highlight methods, which accept a null team.
     */
    fun getTeamComparison(homeTeamId: String, awayTeamId: String): Flowable<TeamComparisonResponse>

    /**
     * The player point table of a serie, each row carrying the player's image and role group.
     */
    fun getPlayerStatistics(serie: String): Flowable<List<PlayerStats>>

    /**
     * Takes the whole game rather than an id.
     */
    fun getGameStats(game: IGame): Flowable<GameStatsResponse>

    /**
     * Looked up by player id alone, with no serie given.
     */
    fun getPlayerStats(playerId: String): Flowable<PlayerStatsResponse>

    /**
     * The standings of a serie, in the order the API gives them.
     */
    fun getStandings(serie: String): Flowable<List<TeamStats>>

    /**
     * One entry per (team id, player id) pair found in the serie's point table, in the given
     * order.
     */
    fun getTopPlayers(serie: String, teamIdPlayerIdPairs: List<Pair<String, String>>): Flowable<List<TopPlayer>>

    /**
     * The two first goalkeepers' save percentage and goals against average.
     */
    fun getTopPlayerMatchups(serie: String, homeTeamId: String, homeTeam1stGoalKeeperId: String, awayTeamId: String, awayTeam1stGoalKeeperId: String): Flowable<Pair<TopPlayer?, TopPlayer?>>

    /**
     * Each team's top goal scorer in the serie, or null for a team with no scorer.
     */
    fun getTopScorers(serie: String, homeTeamId: String, awayTeamId: String): Flowable<Pair<TopPlayer?, TopPlayer?>>
}
