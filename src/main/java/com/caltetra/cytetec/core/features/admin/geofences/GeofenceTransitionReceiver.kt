/*
 * Turns geofence broadcasts into calls to two abstract hooks that subclasses implement. onReceive
 * rebuilds a GeofencingEvent from the intent, then logs an error and returns when the intent is
 * null, the event has an error, or the context is null. Otherwise transition values 1 and 4 go to
 * onGeofenceEntered, 2 goes to onGeofenceExited, and any other value is only logged.
 */
package com.caltetra.cytetec.core.features.admin.geofences

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

import com.google.android.gms.location.GeofencingEvent

/**
 * [BroadcastReceiver] responsible for receiving geofence transition events.
 */
abstract class GeofenceTransitionReceiver : BroadcastReceiver() {

    protected abstract fun onGeofenceEntered(context: Context, event: GeofencingEvent)

    protected abstract fun onGeofenceExited(context: Context, event: GeofencingEvent)

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.v("handleGeofence transition: %s", intent)

        if (intent == null) {
            Timber.e("Intent is null. Can't proceed")
            return
        }

        /**
         * Event triggering the intent.
         *
         * Contains data about what have happened.
         */
        val event = GeofencingEvent.fromIntent(intent)!!

        // An errored event is dropped before the context check, so neither hook runs for it.
        if (event.hasError()) {
            Timber.e("Error in GeofencingEvent: %s (code: %s)", event, event.errorCode)
            return
        }
        // Sanity check.
        if (context == null) {
            Timber.e("Context is null. Can't proceed")
            return
        }

        val transitionType = event.geofenceTransition
        Timber.v("Geofence transition type: $transitionType")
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
