/*
 * Defines how ice rink geofences are registered or unregistered by rink name; registering may
 * throw a registration exception.
 */
package app.geofence

import com.caltetra.cytetec.core.features.admin.geofences.GeofenceRegistererImpl
import com.caltetra.cytetec.models.IceRink

interface GeofenceRegistrar {
    fun hasGeofences(): Boolean

    @Throws(GeofenceRegistererImpl.GeofenceRegisterException::class)
    fun register(iceRinkName: String, iceRink: IceRink)
    fun unregister(iceRinkName: String)
}
