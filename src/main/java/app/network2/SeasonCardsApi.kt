/*
 * Reads and shares season cards at the ticket seller's service, whose base URL comes from remote
 * config when create runs. It reuses AdminApi's Authorization header name.
 */
package app.network2

import com.caltetra.cytetec.models.BorrowTicketRequest
import com.caltetra.cytetec.models.SeasonCardsResponse
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import stats.RemoteConfigServiceImpl

/**
 * The ticket seller's season cards.
 */
interface SeasonCardsApi {

    @GET("tickets")
    fun getSeasonCards(@Header(AdminApi.AUTHORIZATION) authorization: String): Single<SeasonCardsResponse>

    /**
     * ticketId is an Int path segment, and sharing reports only success or failure, as a
     * Completable.
     */
    @POST("tickets/{ticketId}/share")
    fun shareTicket(
        @Header(AdminApi.AUTHORIZATION) authorization: String,
        @Path("ticketId") ticketId: Int,
        @Body request: BorrowTicketRequest
    ): Completable

    companion object {
        fun create(okHttpClient: OkHttpClient, gson: Gson): SeasonCardsApi =
            retrofit(okHttpClient, gson, RemoteConfigServiceImpl.setting(RemoteConfigServiceImpl.SEASON_CARDS_URL))
                .create(SeasonCardsApi::class.java)
    }
}
