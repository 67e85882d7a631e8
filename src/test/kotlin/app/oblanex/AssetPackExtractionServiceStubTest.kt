/*
 * Sends a hand-built binder transaction to an anonymous AssetPackExtractionServiceStub subclass.
 * It checks that the stub unparcels the call into extractPack, carrying the bundle's pack name and
 * a callback proxy wrapping the binder that was sent. The overrides only record what they receive,
 * so the test exercises the stub's parceling and dispatch alone.
 */
package app.oblanex

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The asset-pack extraction service: a call from the store reaches extractPack with its pack and callback. */
@RunWith(RobolectricTestRunner::class)
class AssetPackExtractionServiceStubTest {

    @Test
    fun extractionCallReachesTheService() {
        val calls = mutableListOf<Pair<String?, AssetPackExtractionCallbackProxy?>>()
        val service = object : AssetPackExtractionServiceStub() {
            override fun extractPack(bundle: Bundle?, callback: AssetPackExtractionCallbackProxy?) {
                calls += bundle?.getString("pack") to callback
            }
            override fun extractPackWithCallback(bundle: Bundle?, callback: AssetPackExtractionCallbackProxy?) = Unit
        }
        val storeCallback = Binder()
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionService")
        // In AIDL's parcel layout, a nonzero int before a parcelable marks the parcelable as
        // present. The Bundle follows it, and the callback binder comes last.
        data.writeInt(1)
        Bundle().apply { putString("pack", "maps") }.writeToParcel(data, 0)
        data.writeStrongBinder(storeCallback)
        // No reply parcel is passed; the recorded calls show whether dispatch reached extractPack.
        service.transact(2, data, null, 0)
        data.recycle()
        assertEquals("maps", calls.single().first)
        // assertSame shows that the proxy wraps the very binder written into the parcel.
        assertSame(storeCallback, calls.single().second!!.asBinder())
    }
}
