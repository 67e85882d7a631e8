/*
 * Reports whether the device has a connected active network, either as a one-off check or as a
 * stream. The stream registers a ConnectivityManager callback for each subscriber and unregisters
 * it on cancel. Each callback re-reads the active network state rather than trusting the event.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import timber.log.Timber

class NetworkStateObserver(
    appContext: Context,
    private val networkRequestBuilder: () -> NetworkRequest = { NetworkRequest.Builder().build() }
) {

    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

    fun isConnected(): Boolean {
        val ni = connectivityManager.activeNetworkInfo

        // activeNetworkInfo is null when there is no default network, which counts as
        // disconnected.
        return ni != null && ni.isConnected
    }

    // Emits the current state first, then again whenever a network becomes available or is lost.
    fun observeConnected(): Flowable<Boolean> {
        return Flowable.create<Boolean>({ emitter ->
            emitter.onNext(isConnected())

            val callback = object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    // Losing or gaining one network can leave a different one active, so the
                    // emitted value comes from isConnected rather than being fixed true or false.
                    val connected = isConnected()

                    Timber.v("NetworkAvailable: %s. Connected: %s", network, connected)

                    emitter.onNext(connected)
                }

                override fun onLost(network: Network) {
                    val connected = isConnected()

                    Timber.v("NetworkLost: %s. Connected: %s", network, connected)

                    emitter.onNext(connected)
                }
            }

            connectivityManager.registerNetworkCallback(networkRequestBuilder.invoke(), callback)

            // Unregistering on cancel stops a disposed stream from keeping the callback
            // registered; with LATEST backpressure, a slow subscriber receives only the newest
            // state.
            emitter.setCancellable {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }, BackpressureStrategy.LATEST)
        .doOnSubscribe { Timber.v("subscribed") }
    }

}
