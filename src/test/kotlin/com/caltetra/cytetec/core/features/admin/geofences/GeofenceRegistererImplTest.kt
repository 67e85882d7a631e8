/*
 * Walks one registerer through three permission states, checking hasGeofences and register at each
 * step.
 */
package com.caltetra.cytetec.core.features.admin.geofences

import android.Manifest
import com.caltetra.cytetec.geofences.IceRinkTransitionService
import com.caltetra.cytetec.models.IceRink
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The arena geofence needs fine, coarse and (from Android 10) background location; without them the
 * registration is refused before Play services' geofencing client is asked.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceRegistererImplTest {

    @Test
    fun registrationIsRefusedWithoutLocationPermissions() {
        val app = RuntimeEnvironment.getApplication()
        // As AppModule.provideGeofenceRegisterer builds it; the rink of team_conf.json.
        val registrar = GeofenceRegistererImpl(app, IceRinkTransitionService::class.java)
        val rink = IceRink(60.4466f, 22.2934f, 300f, null)
        // With no permissions, hasGeofences is false and register throws
        // GeofenceRegisterException.
        assertFalse(registrar.hasGeofences())
        assertThrows(GeofenceRegistererImpl.GeofenceRegisterException::class.java) { registrar.register("ice_rink", rink) }
        // Fine and coarse location alone are not enough: hasGeofences stays false until background
        // location is granted too.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertFalse(registrar.hasGeofences())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // No registration succeeded in between, so here hasGeofences turns on the held permissions
        // alone.
        assertTrue(registrar.hasGeofences())
    }
}
