package com.caltetra.cytetec.core.features.admin.geofences

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import jm.a_2

import r6.c_2

/**
 * [BroadcastReceiver] responsible for receiving geofence transition events.
 */
abstract class GeofenceTransitionReceiver : BroadcastReceiver() {

    protected abstract fun onGeofenceEntered(context: Context, event: c_2)

    protected abstract fun onGeofenceExited(context: Context, event: c_2)

    override fun onReceive(context: Context?, intent: Intent?) {
        a_2.n("handleGeofence transition: %s", intent)

        // Without an intent there is no event to read, so the broadcast is dropped.
        if (intent == null) {
            a_2.b("Intent is null. Can't proceed")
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
            a_2.b("Error in GeofencingEvent: %s (code: %s)", event, event.b())
            return
        }
        // Sanity check.
        if (context == null) {
            a_2.b("Context is null. Can't proceed")
            return
        }

        val transitionType = event.c()
        a_2.n("Geofence transition type: $transitionType")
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
            else -> a_2.b("Unknown transition type: %s", transitionType)
        }
    }
}
