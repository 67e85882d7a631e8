/*
 * Declares the league statistics service's GET calls for Retrofit, all returning Flowable. Games
 * and their stats are addressed by season and game id in the path, and standings and tables by a
 * serie query.
 */
package app.network2

import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.GameStatsResponse
import com.caltetra.cytetec.models.GamesResponse
import com.caltetra.cytetec.models.LanlaLixResponse
import com.caltetra.cytetec.models.PlayerPointTableResponse
import com.caltetra.cytetec.models.PlayerRolesResponse
import com.caltetra.cytetec.models.PlayerStatsResponse
import com.caltetra.cytetec.models.PlayersResponse
import com.caltetra.cytetec.models.StandingsResponse
import com.caltetra.cytetec.models.TeamComparisonItem
import com.google.gson.Gson
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The league's statistics and games service.
 */
interface CytetecApi {

    /**
     * Retrofit repeats the parameter for each list item, so [a, b] becomes ?players=a&players=b.
     */
    @GET("players/roles")
    fun getPlayerRoles(@Query("players") playerIdTeamIds: List<String>): Flowable<PlayerRolesResponse>

    @GET("games/{season}/{gameId}/shotmap")
    fun getLanlaLix(@Path("season") season: String, @Path("gameId") gameId: String): Flowable<LanlaLixResponse>

    @GET("standings")
    fun getStandings(@Query("serie") serie: String): Flowable<StandingsResponse>

    /**
     * The response is a JSON object, read as a Map from its keys to TeamComparisonItem.
     */
    @GET("teams/comparison")
    fun getTeamComparison(
        @Query("team1") team1Id: String,
        @Query("team2") team2Id: String
    ): Flowable<Map<String, TeamComparisonItem>>

    @GET("games/{season}/{gameId}")
    fun getGameDetails(@Path("season") season: String, @Path("gameId") id: String): Flowable<GameDetailsResponse>

    @GET("games/{season}/{gameId}/stats")
    fun getGameStats(@Path("season") season: String, @Path("gameId") gameId: String): Flowable<GameStatsResponse>

    /**
     * A null season or serieId leaves that parameter out; with both null the request is plain
     * games.
     */
    @GET("games")
    fun getGames(@Query("season") season: String?, @Query("serie") serieId: String?): Flowable<GamesResponse>

    @GET("players/{playerId}/stats")
    fun getPlayerStats(@Path("playerId") playerId: String): Flowable<PlayerStatsResponse>

    @GET("teams/{teamId}/players")
    fun getPlayers(@Path("teamId") teamId: String): Flowable<PlayersResponse>

    @GET("players")
    fun getAllPlayers(): Flowable<PlayersResponse>

    /**
     * A null teamId drops the team parameter.
     */
    @GET("players/points")
    fun getPlayerPointTable(@Query("serie") serie: String, @Query("team") teamId: String?): Flowable<PlayerPointTableResponse>

    companion object {
        // The caller gives baseUrl here, unlike NewsApi and SeasonCardsApi, which read theirs from
        // remote config.
        fun create(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): CytetecApi =
            retrofit(okHttpClient, gson, baseUrl).create(CytetecApi::class.java)
    }
}
