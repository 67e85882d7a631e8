/*
 * OkHttp interceptor that fails a call with NoNetworkException before sending it when the observer
 * reports no connection; otherwise it passes the request on unchanged.
 */
package app.network3

import com.caltetra.cytetec.core.exceptions.NoNetworkException
import app.network.NetworkStateObserver
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [Interceptor] that throws [NoNetworkException] when there is no network connectivity.
 */
class ConnectivityInterceptor(
    private val connectivity: NetworkStateObserver
) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectivity.isConnected()) {
            throw NoNetworkException()
        }
        return chain.proceed(chain.request())
    }

}
