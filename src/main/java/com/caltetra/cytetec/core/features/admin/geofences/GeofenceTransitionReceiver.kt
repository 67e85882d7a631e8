package com.caltetra.cytetec.core.features.admin.geofences

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

import r6.c_2

/**
 * [BroadcastReceiver] responsible for receiving geofence transition events.
 */
abstract class GeofenceTransitionReceiver : BroadcastReceiver() {

    protected abstract fun onGeofenceEntered(context: Context, event: c_2)

    protected abstract fun onGeofenceExited(context: Context, event: c_2)

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.v("handleGeofence transition: %s", intent)

        // Without an intent there is no event to read, so the broadcast is dropped.
        if (intent == null) {
            Timber.e("Intent is null. Can't proceed")
            return
        }

        /**
         * Event triggering the intent.
         *
         * Contains data about what have happened.
         */
        val event = c_2.a(intent)

        // Error events carry no usable transition, so they are logged with the error code and
        // dropped.
        if (event.d()) {
            Timber.e("Error in GeofencingEvent: %s (code: %s)", event, event.b())
            return
        }
        // Sanity check.
        if (context == null) {
            Timber.e("Context is null. Can't proceed")
            return
        }

        val transitionType = event.c()
        Timber.v("Geofence transition type: $transitionType")
        // Dwell is handled like enter, so subclasses see both as an entry.
        when (transitionType) {
            // Enter, dwell
            1,
            4,
            -> {
                onGeofenceEntered(context, event)
            }
            // Exit
            2 -> {
                onGeofenceExited(context, event)
            }
            else -> Timber.e("Unknown transition type: %s", transitionType)
        }
    }
}
