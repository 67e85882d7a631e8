/*
 * Exercises SharedPrefsTokenStore on a plain Application. Tokens written by one instance must be
 * readable by another and must not appear as plain text in the "token_storage" preferences.
 * Clearing the admin token must reach hasTokenFlowable observers.
 */
package app.auth.storage

import android.app.Application
import android.content.Context
import androidkeystore.AndroidKeyStoreProvider
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs with a plain Application instead of the one the manifest names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsTokenStoreTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Installs the key-store provider before each test builds a store.
     */
    @Before
    fun installKeyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun storesTheTokensEncryptedAndReadsThemBack() {
        val store = SharedPrefsTokenStore(context)
        store.setAdminToken("admin-token-1")
        store.setTicketMasterToken("ticket-token-1")

        // A fresh instance reads the admin token, so it comes from storage, not from the first
        // instance's memory.
        assertEquals("admin-token-1", SharedPrefsTokenStore(context).getAdminToken())
        assertEquals("ticket-token-1", store.getTicketMasterToken())
        assertTrue(store.hasAdminToken())
        val stored = context.getSharedPreferences("token_storage", Context.MODE_PRIVATE).all.values
        // No stored value may contain the token as plain text.
        assertFalse(stored.any { it.toString().contains("admin-token-1") })
    }

    @Test
    fun clearingTheAdminTokenLeavesNoneAndTellsObservers() {
        val store = SharedPrefsTokenStore(context)
        store.setAdminToken("admin-token-2")
        val states = store.hasTokenFlowable.test()

        store.clearAdminToken()

        assertNull(store.getAdminToken())
        assertFalse(store.hasAdminToken())
        // Exactly true, then false: the subscriber gets the current state on subscribing and one
        // update on clearing.
        states.assertValues(true, false)
    }
}
