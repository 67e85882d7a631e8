/*
 * Builds an OkHttp client that logs full request and response bodies only when a logger is given,
 * and always adds a connectivity interceptor built from the network observer.
 */
package app.network

import app.network3.ConnectivityInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun createHttpClient(connectivity: NetworkStateObserver, logger: HttpLoggingInterceptor.Logger?): OkHttpClient {
    return OkHttpClient.Builder().apply {
        if (logger != null) {
            addInterceptor(HttpLoggingInterceptor(logger).apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }

        addInterceptor(ConnectivityInterceptor(connectivity))
    }.build()
}
