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

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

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

    private fun buildGeofencingRequest(geofence: Geofence) =
        GeofencingRequest.Builder().run {
            // Initial trigger: enter
            setInitialTrigger(1)
            addGeofence(geofence)
            build()
        }

    private fun getGeofencePendingIntent(): PendingIntent =
        geofencePendingIntent.value

    /**
     * The rink name becomes the request id, so unregister must pass the same name to remove this
     * geofence.
     */
    private fun buildGeofence(rink: IceRink, iceRinkName: String) =
        Geofence.Builder().run {
            setRequestId(iceRinkName)
            // Never expires
            setExpirationDuration(-1L)
            // Enter and exit transitions
            setTransitionTypes(3)
            // The position is converted to Double before use.
            setCircularRegion(rink.latitude.toDouble(), rink.longitude.toDouble(), rink.radius)
            build()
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
        LocationServices.getGeofencingClient(ctx)
            .addGeofences(
                buildGeofencingRequest(geofence),
                getGeofencePendingIntent()
            )
            // Respond to success or failure events.
            .addOnSuccessListener(::onRegisterSuccess)
            .addOnFailureListener(::onRegisterFailure)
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
        LocationServices.getGeofencingClient(ctx)
            .removeGeofences(listOf(iceRinkName))
            .addOnSuccessListener(::onRemoveSuccess) // Success Listener
            .addOnFailureListener(::onRemoveFailure) // Failure Listener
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
