package api

import app.network2.retrofit
import com.caltetra.starflight.base.dto.StarFlightResponse
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The push registration service: it keeps a device's push token and the tags it follows.
 */
interface StarFlightApi {

    @FormUrlEncoded
    @POST("clients/{action}")
    fun register(
        @Path("action") action: String,
        @Field("appId") appId: String,
        @Field("clientSecret") clientSecret: String,
        @Field("platform") platform: String,
        @Field("token") token: String,
        @Field("tags") tags: String
    ): Call<StarFlightResponse>

    companion object {
        fun create(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): StarFlightApi =
            retrofit(okHttpClient, gson, baseUrl).create(StarFlightApi::class.java)
    }
}
