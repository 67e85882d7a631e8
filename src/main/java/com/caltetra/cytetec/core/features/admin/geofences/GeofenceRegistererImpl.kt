package com.caltetra.cytetec.core.features.admin.geofences

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import app.geofence.GeofenceRegistrar

import com.caltetra.cytetec.models.IceRink

import r6.a_2
import r6.d_2
import r6.e_2

/**
 * This is a helper class for adding ice rinks as geofences to the geofencing client
 * and removing them again.
 *
 * To register a geofence the location permissions checked by [hasGeofences] are needed.
 * If they are not available the ice rink is not registered.
 */
class GeofenceRegistererImpl<T : GeofenceTransitionReceiver>(
    private val ctx: Context,
    transitionReceiverClass: Class<in T>,
) : GeofenceRegistrar {

    /**
     * Lazy, so one PendingIntent is built on first use and reused; unregister does not use it.
     */
    private val geofencePendingIntent: Lazy<PendingIntent> = lazy {

        // Create an Intent pointing to the transition receiver
        val intent = Intent(ctx, transitionReceiverClass)

        // From Android 12 a mutability flag is required, and the intent must be mutable so the
        // system can add the transition data.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Request code 0 and the same intent return the same PendingIntent on every call, and
        // FLAG_UPDATE_CURRENT refreshes it rather than creating another.
        PendingIntent.getBroadcast(
            ctx,
            0,
            intent,
            flags
        )
    }

    private fun buildGeofencingRequest(geofence: a_2) =
        d_2.a_2().run {
            // Initial trigger: enter
            c(1)
            a(geofence)
            b()
        }

    private fun getGeofencePendingIntent(): PendingIntent =
        geofencePendingIntent.value

    /**
     * The rink name becomes the request id, so unregister must pass the same name to remove this
     * geofence.
     */
    private fun buildGeofence(rink: IceRink, iceRinkName: String) =
        a_2.a_3().run {
            d(iceRinkName)
            // Never expires
            c(-1L)
            // Enter and exit transitions
            e(3)
            // The position is converted to Double before use.
            b(rink.latitude.toDouble(), rink.longitude.toDouble(), rink.radius)
            a()
        }

    /**
     * Register [IceRink] as a geofence, using the ice rink name as the request id.
     */
    @SuppressLint("MissingPermission")
    @Throws(GeofenceRegisterException::class)
    override fun register(iceRinkName: String, iceRink: IceRink) {
        timber.log.Timber.v("registerGeoFence: %s", iceRink)

        // Registration without the permissions would fail inside the client, so it fails early
        // with an exception here.
        if (!hasGeofences()) {
            throw GeofenceRegisterException("Missing location permission. Call ignored!")
        }

        val geofence = buildGeofence(iceRink, iceRinkName)
        // Asynchronous: register returns before the result is known, and failures are only logged.
        e_2.a(ctx)
            .l(
                buildGeofencingRequest(geofence),
                getGeofencePendingIntent()
            )
            // Respond to success or failure events.
            .f(::onRegisterSuccess as (Void) -> Unit)
            .d(::onRegisterFailure)
    }

    /**
     * Check if we have the location permissions needed for geofences.
     * Background location is only checked on Android 10 and higher.
     */
    override fun hasGeofences(): Boolean {
        // Background location exists as a separate permission only from Android 10, so asking for
        // it earlier would never succeed.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        }

        // All listed permissions must be granted; one denial returns false.
        return permissions.all {
            ContextCompat.checkSelfPermission(ctx, it) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * No permission check here; removing an unknown name only reaches the failure log.
     */
    override fun unregister(iceRinkName: String) {
        e_2.a(ctx)
            .m(listOf(iceRinkName))
            .f(::onRemoveSuccess as (Void) -> Unit) // Success Listener
            .d(::onRemoveFailure) // Failure Listener
    }

    private companion object {
        private fun onRegisterSuccess(v: Void?) {
            timber.log.Timber.v("IceRink geoFence registered.")
        }

        private fun onRegisterFailure(e: Exception) {
            timber.log.Timber.e(e, "Failed to register IceRink geoFence.")
        }

        private fun onRemoveSuccess(v: Void?) {
            timber.log.Timber.v("Geofence removed")
        }

        private fun onRemoveFailure(e: Exception) {
            // The exception is not logged, only the message.
            timber.log.Timber.e("Failed to remove Geofence")
        }
    }

    class GeofenceRegisterException(msg: String) : Exception(msg)
}
