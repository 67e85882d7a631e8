/*
 * Declares the club backend's HTTP calls for Retrofit. Each path is resolved against the baseUrl
 * given to create, and the Authorization header carries whatever string the caller passes. Config
 * and feed calls return Flowable, one-off reads and purchases return Single, and calls whose
 * response body is not used return Completable.
 */
package app.network2

import com.caltetra.cytetec.models.BorrowTicketRequest
import com.caltetra.cytetec.models.ObtainCouponResponse
import com.caltetra.cytetec.models.PaymentReceipt
import com.caltetra.cytetec.models.PaymentsReceiptsResponse
import com.caltetra.cytetec.models.Product
import com.caltetra.cytetec.models.PurchaseProductRequest
import com.caltetra.cytetec.models.SendSMSRequest
import com.caltetra.cytetec.models.SendSMSResponse
import com.caltetra.cytetec.models.TeamConf
import com.caltetra.cytetec.models.TweetResponse
import com.caltetra.cytetec.models.VerifySMSCodeRequest
import com.caltetra.cytetec.models.VerifySMSCodeResponse
import com.caltetra.cytetec.models.WelvoTix
import com.caltetra.cytetec.models.YoutubeVideoResponse
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The club's own backend: its config, shop, payments, SMS sign-in, feeds and season cards.
 */
interface AdminApi {

    @GET("teams/{teamId}/conf")
    fun getTeamConf(@Path("teamId") teamId: String): Flowable<TeamConf>

    /**
     * authorization is nullable here because Retrofit leaves out a header whose value is null, so
     * the request is then sent without one.
     */
    @GET("teams/{teamId}/products")
    fun getProducts(@Header(AUTHORIZATION) authorization: String?, @Path("teamId") teamId: String): Single<List<Product>>

    @GET("teams/{teamId}/products/{productId}")
    fun getProduct(@Path("teamId") teamId: String, @Path("productId") productId: String): Single<Product>

    /**
     * A POST with no body; the coupon comes back in ObtainCouponResponse.
     */
    @POST("teams/{teamId}/products/{productId}/coupon")
    fun obtainCoupon(
        @Header(AUTHORIZATION) authorization: String,
        @Path("teamId") teamId: String,
        @Path("productId") productId: String
    ): Single<ObtainCouponResponse>

    /**
     * Carries only the secret in the path, with no Authorization header.
     */
    @POST("purchases/{secret}/verify")
    fun verifyPurchase(@Path("secret") productSecret: String): Completable

    /**
     * Returns a PaymentReceipt; refreshPaymentStatus reads a payment's state again by its
     * paymentIntentId.
     */
    @POST("teams/{teamId}/products/{productId}/purchase")
    fun purchaseProduct2FA(
        @Header(AUTHORIZATION) authorization: String,
        @Path("teamId") teamId: String,
        @Path("productId") productId: String,
        @Body request: PurchaseProductRequest
    ): Single<PaymentReceipt>

    @GET("teams/{teamId}/products/{productId}/payments/{paymentIntentId}")
    fun refreshPaymentStatus(
        @Header(AUTHORIZATION) authorization: String,
        @Path("teamId") teamId: String,
        @Path("productId") productId: String,
        @Path("paymentIntentId") paymentIntentId: String
    ): Single<PaymentReceipt>

    @GET("teams/{teamId}/purchases")
    fun getPurchasedProducts(@Header(AUTHORIZATION) authorization: String, @Path("teamId") teamId: String): Flowable<PaymentsReceiptsResponse>

    /**
     * sendSms and verifySmsCode take no Authorization header; both go by teamId and a request
     * body.
     */
    @POST("teams/{teamId}/sms")
    fun sendSms(@Path("teamId") teamId: String, @Body request: SendSMSRequest): Flowable<SendSMSResponse>

    @POST("teams/{teamId}/sms/verify")
    fun verifySmsCode(@Path("teamId") teamId: String, @Body request: VerifySMSCodeRequest): Flowable<VerifySMSCodeResponse>

    @GET("teams/{teamId}/tweets")
    fun getTweets(@Path("teamId") teamId: String): Flowable<TweetResponse>

    @GET("teams/{teamId}/videos")
    fun getVideos(@Path("teamId") teamId: String): Flowable<YoutubeVideoResponse>

    @GET("seasoncards")
    fun getSeasonCards(@Header(AUTHORIZATION) authorization: String): Single<List<WelvoTix>>

    /**
     * ticketId is an Int, written into the path as its decimal string.
     */
    @POST("seasoncards/{ticketId}/share")
    fun shareCard(
        @Header(AUTHORIZATION) authorization: String,
        @Path("ticketId") ticketId: Int,
        @Body request: BorrowTicketRequest
    ): Completable

    companion object {
        const val AUTHORIZATION = "Authorization"

        /**
         * Builds the implementation with the shared retrofit() setup of Gson bodies and RxJava 2
         * call adapters.
         */
        fun create(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): AdminApi =
            retrofit(okHttpClient, gson, baseUrl).create(AdminApi::class.java)
    }
}
