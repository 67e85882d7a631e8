/*
 * Checks AdvertisingIdStub.asInterface against an in-process Binder that answers the id service's
 * transactions. The client must read the id string and pass the limit-tracking flag through.
 */
package app.ads.identifier

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The advertising-id client over a binder that answers as Play services' id service does. */
@RunWith(RobolectricTestRunner::class)
class AdvertisingIdStubTest {

    private val descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"

    @Test
    fun clientReadsIdAndLimitFlagFromTheService() {
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Throws SecurityException unless the client wrote this interface token first.
                data.enforceInterface(descriptor)
                reply!!.writeNoException()
                when (code) {
                    1 -> reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d")
                    // Echoes the flag: the client's true arrives as a nonzero int and is answered
                    // with 1.
                    2 -> reply.writeInt(if (data.readInt() != 0) 1 else 0)
                    else -> return false
                }
                return true
            }
        }
        // A null binder gives no client.
        assertNull(AdvertisingIdStub.asInterface(null))
        val client = AdvertisingIdStub.asInterface(service)
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", client.id)
        assertTrue(client.isLimitAdTrackingEnabled(true))
    }
}
