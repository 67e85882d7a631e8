package network

import api.StarFlightApi
import com.google.gson.Gson
import okhttp3.OkHttpClient
import stats.RemoteConfigServiceImpl
import subscriptions.SubscriptionStore
import sync2.RegistrationSyncer
import sync2.StarFlightRegistrationSyncer
import java.util.concurrent.TimeUnit

/**
 * Builds the client of the StarFlight push-registration service: the league's StarFlight app id,
 * the store's client secret and the [StarFlightApi] at the configured StarFlight URL.
 */
object StarFlightClientBuilder {

    /**
     * A registration is sent again once it is older than this, even when nothing changed.
     */
    private val CACHE_DURATION_MS = TimeUnit.DAYS.toMillis(1)

    class Builder(private val appId: String, private val clientSecret: String) {

        private var okHttpClient: OkHttpClient? = null

        fun client(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        fun build(): StarFlightClient {
            val api = StarFlightApi.create(
                okHttpClient ?: OkHttpClient(),
                Gson(),
                RemoteConfigServiceImpl.setting(RemoteConfigServiceImpl.STARFLIGHT_URL)
            )
            return StarFlightClient(appId, clientSecret, api)
        }
    }

    class StarFlightClient(
        private val appId: String,
        private val clientSecret: String,
        private val api: StarFlightApi
    ) {
        /**
         * The syncer that registers the device with StarFlight, keeping what it registered in
         * [store].
         */
        fun registrationSyncer(store: SubscriptionStore): RegistrationSyncer =
            StarFlightRegistrationSyncer(CACHE_DURATION_MS, appId, clientSecret, api, store)
    }
}
