/*
 * Wraps the Cytetec, admin, news and season cards API interfaces behind reactive fetch methods
 * that return Flowable, Single or Completable. Most Cytetec API reads pass through two
 * transformers in order: handleCytetecApiErrors turns HTTP failures and socket timeouts into the
 * app's exceptions, and trackLoadedAt stamps each emitted CacheableNetworkResponse with the time
 * from timeProvider. Coupon and SMS calls use their own status-code mappings instead. Payment,
 * purchase-check and ticket-sharing calls pass their results and errors through untouched.
 * Responses that arrive as bare lists are wrapped into response objects before stamping.
 */
package app.network

import app.network2.AdminApi
import app.network2.CytetecApi
import app.network2.NewsApi
import app.network2.SeasonCardsApi
import com.google.gson.Gson
import com.caltetra.cytetec.core.exceptions.BadResponseException
import com.caltetra.cytetec.core.exceptions.CouponUsedError
import com.caltetra.cytetec.core.exceptions.InternalServerErrorException
import com.caltetra.cytetec.core.exceptions.InvalidPhoneNumberException
import com.caltetra.cytetec.core.exceptions.InvalidSMSCodeException
import com.caltetra.cytetec.core.exceptions.ResourceNotFoundException
import com.caltetra.cytetec.core.exceptions.TimeoutException
import com.caltetra.cytetec.core.exceptions.TooManyAttemptsException
import com.caltetra.cytetec.models.BorrowTicketRequest
import com.caltetra.cytetec.models.CacheableNetworkResponse
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.GameStatsResponse
import com.caltetra.cytetec.models.GamesResponse
import com.caltetra.cytetec.models.CytetecVideosResponse
import com.caltetra.cytetec.models.NewsArticle
import com.caltetra.cytetec.models.NewsTopicsResponse
import com.caltetra.cytetec.models.ObtainCouponResponse
import com.caltetra.cytetec.models.PaymentReceipt
import com.caltetra.cytetec.models.PaymentsReceiptsResponse
import com.caltetra.cytetec.models.PlayerPointTableResponse
import com.caltetra.cytetec.models.PlayerRolesResponse
import com.caltetra.cytetec.models.PlayerStatsResponse
import com.caltetra.cytetec.models.PlayersResponse
import com.caltetra.cytetec.models.Product
import com.caltetra.cytetec.models.ProductsResponse
import com.caltetra.cytetec.models.PurchaseProductRequest
import com.caltetra.cytetec.models.SeasonCardsResponse
import com.caltetra.cytetec.models.SendSMSRequest
import com.caltetra.cytetec.models.SendSMSResponse
import com.caltetra.cytetec.models.LanlaLixResponse
import com.caltetra.cytetec.models.StandingsResponse
import com.caltetra.cytetec.models.TeamComparisonItem
import com.caltetra.cytetec.models.TeamComparisonResponse
import com.caltetra.cytetec.models.TeamConf
import com.caltetra.cytetec.models.TweetResponse
import com.caltetra.cytetec.models.VerifySMSCodeRequest
import com.caltetra.cytetec.models.VerifySMSCodeResponse
import com.caltetra.cytetec.models.YoutubeVideoResponse
import java.net.SocketTimeoutException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.HttpException
import stats.RemoteConfigService
import timber.log.Timber

/**
 * Keeps no mutable state; each call builds a fresh stream from the injected APIs, and only
 * trackLoadedAt reads timeProvider, once per emitted item.
 */
class CytetecRepository(
    okHttpClient: OkHttpClient,
    gson: Gson,
    remoteConfigService: RemoteConfigService,
    private val timeProvider: TimeProvider,
    private val cytetecApi: CytetecApi,
    private val adminApi: AdminApi,
    private val newsApi: NewsApi,
    private val seasonCardsApi: SeasonCardsApi
) {

    fun fetchPlayerRoles(playerIdTeamIdPairs: List<Pair<String, String>>): Flowable<PlayerRolesResponse> {
        // Each pair is joined with a hyphen, so ("12", "7") becomes "12-7"; neither error mapping
        // nor load-time stamping is applied.
        return cytetecApi.getPlayerRoles(playerIdTeamIdPairs.map { (playerId, teamId) -> "$playerId-$teamId" })
    }

    // lippu.fi cards come from the admin API, every other provider from the season cards API.
    fun fetchSeasonCards(token: String, provider: String?): Single<SeasonCardsResponse> {
        // A null provider falls to the else branch like any unknown string; the admin API result
        // is a plain card list, wrapped here with a null second field so both branches return the
        // same type.
        return when (provider) {
            "ticketmaster" -> seasonCardsApi.getSeasonCards(bearerToken(token))
            "lippu.fi" -> adminApi.getSeasonCards(bearerToken(token))
                .map { cards -> SeasonCardsResponse(cards, null) }
            else -> seasonCardsApi.getSeasonCards(bearerToken(token))
        }
    }

    fun fetchLanlaLix(season: String, gameId: String): Flowable<LanlaLixResponse> {
        // Errors skip doOnNext, so a failed call emits nothing to stamp and reaches the subscriber
        // already converted by handleCytetecApiErrors.
        return cytetecApi.getLanlaLix(season, gameId)
            .compose(handleCytetecApiErrors())
            .compose(trackLoadedAt())
    }

    fun fetchProduct(teamId: String, productId: String): Flowable<Product> {
        // The admin API Single becomes a Flowable that emits the one product and completes, with
        // no error mapping or stamping.
        return adminApi.getProduct(teamId, productId).toFlowable()
    }

    fun fetchStandings(serie: String): Flowable<StandingsResponse> {
        return cytetecApi.getStandings(serie)
            .compose(handleCytetecApiErrors())
            .compose(trackLoadedAt())
    }

    fun fetchTeamComparison(team1Id: String, team2Id: String): Flowable<TeamComparisonResponse> {
        // The map runs before trackLoadedAt so the stamped object is the TeamComparisonResponse,
        // not the id-keyed map; a missing team id throws inside map and ends the stream with
        // BadResponseException, which the error handler placed upstream never sees.
        return cytetecApi.getTeamComparison(team1Id, team2Id)
            .compose(handleCytetecApiErrors())
            .map { it.toTeamComparison(team1Id, team2Id) }
            .compose(trackLoadedAt())
    }

    fun fetchTeamConf(adminApiTeamId: String): Flowable<TeamConf> {
        // Admin API errors, HTTP failures included, pass through unmapped; only the stamp is
        // added.
        return adminApi.getTeamConf(adminApiTeamId)
            .compose(trackLoadedAt())
    }

    fun fetchTweets(teamId: String): Flowable<TweetResponse> = adminApi.getTweets(teamId)
        .compose(trackLoadedAt())

    fun fetchYoutubeVideos(teamId: String): Flowable<YoutubeVideoResponse> = adminApi.getVideos(teamId)
        .compose(trackLoadedAt())

    /**
     * Only coupon errors are remapped here. The Cytetec API error mapping is not applied to this
     * call.
     */
    fun obtainCoupon(adminApiToken: String, teamId: String, productId: String): Flowable<ObtainCouponResponse> {
        // Any failure other than a 403, a socket timeout included, reaches the subscriber as
        // thrown; the mapping runs while the call is still a Single, which is then turned into a
        // one-item Flowable.
        return adminApi.obtainCoupon(bearerToken(adminApiToken), teamId, productId)
            .onErrorResumeNext { throwable: Throwable -> Single.error(mapCouponError(throwable)) }
            .toFlowable()
    }

    fun purchaseProduct(
        adminApiToken: String,
        stripeToken: String,
        teamId: String,
        productId: String
    ): Single<PaymentReceipt> {
        // The payment token goes in the request body and the admin token is passed as a bearer
        // string; neither the receipt nor errors are transformed.
        return adminApi.purchaseProduct2FA(bearerToken(adminApiToken), teamId, productId, PurchaseProductRequest(stripeToken))
    }

    fun sendSms(teamId: String, phoneNumber: String): Flowable<SendSMSResponse> {
        // A 403 becomes TooManyAttemptsException and a 400 becomes InvalidPhoneNumberException
        // built from the original error; timeouts stay SocketTimeoutException because
        // handleCytetecApiErrors is not applied.
        return adminApi.sendSms(teamId, SendSMSRequest(phoneNumber))
            .onErrorResumeNext { throwable: Throwable -> mapSmsSendError(throwable) }
    }

    fun borrowTicket(
        token: String,
        ticketId: Int,
        phoneNumber: String,
        expirationDate: String,
        provider: String?
    ): Completable {
        // Routes by provider exactly as fetchSeasonCards does, so a null or unknown provider
        // shares through the season cards API; both APIs get the same request built from the phone
        // number and expiration date.
        return when (provider) {
            "ticketmaster" -> seasonCardsApi.shareTicket(
                bearerToken(token),
                ticketId,
                BorrowTicketRequest(phoneNumber, expirationDate)
            )
            "lippu.fi" -> adminApi.shareCard(
                bearerToken(token),
                ticketId,
                BorrowTicketRequest(phoneNumber, expirationDate)
            )
            else -> seasonCardsApi.shareTicket(
                bearerToken(token),
                ticketId,
                BorrowTicketRequest(phoneNumber, expirationDate)
            )
        }
    }

    /**
     * The secret is passed as is, with no bearer prefix and no error mapping.
     */
    fun consumeProductSecret(productSecret: String): Completable = adminApi.verifyPurchase(productSecret)

    fun verifySmsCode(teamId: String, requestId: String, code: String): Flowable<VerifySMSCodeResponse> {
        // Only a 403 is remapped, to InvalidSMSCodeException; every other error passes through
        // unchanged.
        return adminApi.verifySmsCode(teamId, VerifySMSCodeRequest(requestId, code))
            .onErrorResumeNext { throwable: Throwable -> mapVerifyCodeError(throwable) }
    }

    fun fetchPaymentReceipt(
        adminApiToken: String,
        teamId: String,
        productId: String,
        paymentIntentId: String
    ): Single<PaymentReceipt> {
        // Asks the admin API for the current status of paymentIntentId and returns the receipt as
        // one value, untransformed.
        return adminApi.refreshPaymentStatus(bearerToken(adminApiToken), teamId, productId, paymentIntentId)
    }

    fun fetchGameDetails(season: String, id: String): Flowable<GameDetailsResponse> {
        return cytetecApi.getGameDetails(season, id)
            .compose(handleCytetecApiErrors())
            .compose(trackLoadedAt())
    }

    fun fetchGameStats(season: String, gameId: String): Flowable<GameStatsResponse> {
        return cytetecApi.getGameStats(season, gameId)
            .compose(handleCytetecApiErrors())
            .compose(trackLoadedAt())
    }

    /**
     * This is the only Cytetec API fetch here whose response is not stamped with a load time.
     */
    fun fetchGames(season: String?, serieId: String?): Flowable<GamesResponse> {
        // Both filters are nullable and are handed to the API as given.
        return cytetecApi.getGames(season, serieId)
            .compose(handleCytetecApiErrors())
    }

    fun fetchCytetecVideos(videosFile: String): Flowable<CytetecVideosResponse> {
        // The raw payload is wrapped in CytetecVideosResponse so trackLoadedAt, which needs a
        // CacheableNetworkResponse, can stamp it; fetchNewsTopics wraps its payload the same way.
        return newsApi.getVideos(videosFile)
            .map { CytetecVideosResponse(it) }
            .compose(trackLoadedAt())
    }

    fun fetchNewsArticle(articleUrl: String): Flowable<NewsArticle> = newsApi.getNewsArticle(articleUrl)
        .compose(trackLoadedAt())

    fun fetchNewsTopics(topicsFile: String): Flowable<NewsTopicsResponse> {
        return newsApi.getNewsTopics(topicsFile)
            .map { NewsTopicsResponse(it) }
            .compose(trackLoadedAt())
    }

    fun fetchPaymentsReceipts(adminApiToken: String, teamId: String): Flowable<PaymentsReceiptsResponse> {
        // Uses a bearer token but, unlike the coupon and SMS calls, maps no errors.
        return adminApi.getPurchasedProducts(bearerToken(adminApiToken), teamId).compose(trackLoadedAt())
    }

    fun fetchPlayerStats(playerId: String): Flowable<PlayerStatsResponse> {
        return cytetecApi.getPlayerStats(playerId)
            .compose(handleCytetecApiErrors())
            .compose(trackLoadedAt())
    }

    fun fetchPlayers(teamId: String?): Flowable<PlayersResponse> {
        // A null teamId calls getAllPlayers instead of the per-team endpoint; both branches get
        // the same error mapping and stamping.
        return if (teamId != null) {
            cytetecApi.getPlayers(teamId)
                .compose(handleCytetecApiErrors())
                .compose(trackLoadedAt())
        } else {
            cytetecApi.getAllPlayers()
                .compose(handleCytetecApiErrors())
                .compose(trackLoadedAt())
        }
    }

    fun fetchPlayerPointTable(serie: String): Flowable<PlayerPointTableResponse> {
        return cytetecApi.getPlayerPointTable(serie, null)
            .compose(handleCytetecApiErrors())
            .compose(trackLoadedAt())
    }

    fun fetchProducts(teamId: String, token: String?): Flowable<ProductsResponse> {
        val t = token?.let { bearerToken(it) }
        // Only whether a token exists is logged, never its value; with a null token, null is
        // passed to getProducts as the token argument.
        Timber.v("token: %s", if (t != null) "<redacted>" else null)

        // The product list is wrapped by wrapProducts so the result can be stamped.
        return adminApi.getProducts(t, teamId)
            .toFlowable()
            .map { wrapProducts(it) }
            .compose(trackLoadedAt())
    }

    /**
     * For example, "abc" becomes "Bearer abc".
     */
    private fun bearerToken(token: String) = "Bearer $token"

    // Stamps every emitted response with the time it was loaded.
    private fun <T : CacheableNetworkResponse> trackLoadedAt(): FlowableTransformer<T, T> {
        // The stamp changes the emitted object in place, so any other holder of that instance sees
        // the new loadedAt; this stays outside the companion because it needs timeProvider.
        return FlowableTransformer { upstream ->
            upstream.doOnNext { response ->
                response.loadedAt = timeProvider.getCurrentTimeMillis()
            }
        }
    }

    /**
     * Helpers here use no instance state.
     */
    private companion object {

        fun wrapProducts(products: List<Product>) = ProductsResponse(products)

        /**
         * Both teams must be present or it throws, so a partial comparison is never built; when
         * both ids are equal, the same item fills both sides.
         */
        fun Map<String, TeamComparisonItem>.toTeamComparison(team1Id: String, team2Id: String): TeamComparisonResponse {
            val team1 = get(team1Id) ?: throw BadResponseException("TeamId $team1Id was not included to response.")
            val team2 = get(team2Id) ?: throw BadResponseException("TeamID $team2Id was not included to response.")

            return TeamComparisonResponse(team1Id, team2Id, team1, team2)
        }


        // Maps HTTP failures and timeouts to the app's own exceptions.
        fun <T> handleCytetecApiErrors(): FlowableTransformer<T, T> =
            FlowableTransformer { upstream ->
                upstream.onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is HttpException -> Flowable.error(mapHttpException(throwable))
                        is SocketTimeoutException -> Flowable.error(TimeoutException())
                        else -> Flowable.error(throwable)
                    }
                }
            }

        fun mapHttpException(httpException: HttpException): Exception {
            // For example, 404 gives ResourceNotFoundException, 503 gives
            // InternalServerErrorException, and 401 is returned as the original HttpException;
            // both wrappers are built from the original exception.
            return when (httpException.code()) {
                404 -> ResourceNotFoundException(httpException)
                in 500..599 -> InternalServerErrorException(httpException)
                else -> httpException
            }
        }

        fun mapCouponError(throwable: Throwable): Throwable {
            return when {
                // Only an HTTP 403 counts as an already used coupon; other status codes and
                // non-HTTP errors are returned as they are.
                throwable is HttpException && throwable.code() == 403 -> CouponUsedError()
                else -> throwable
            }
        }

        fun mapSmsSendError(throwable: Throwable): Flowable<SendSMSResponse> {
            val ex = when {
                // 403 is checked before 400; any other status, such as 500, stays the original
                // HttpException.
                throwable is HttpException && throwable.code() == 403 -> TooManyAttemptsException()
                throwable is HttpException && throwable.code() == 400 -> InvalidPhoneNumberException.fromThrowable(throwable)
                else -> throwable
            }

            // Returns an error Flowable so it can serve directly as the onErrorResumeNext
            // fallback.
            return Flowable.error(ex)
        }

        fun mapVerifyCodeError(throwable: Throwable): Flowable<VerifySMSCodeResponse> {
            val ex = when {
                throwable is HttpException && throwable.code() == 403 -> InvalidSMSCodeException()
                else -> throwable
            }

            return Flowable.error(ex)
        }
    }
}
