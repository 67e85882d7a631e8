/*
 * Signs in and checks that both API tokens are stored, then signs out through the menu and checks
 * the tokens and the menu's rows.
 */
package menu

import android.content.Context
import app.login.menuTexts
import app.login.signIn
import app.login.tapMenu
import com.caltetra.cytetec.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.App

/** The menu's sign-out row. */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun logoutClearsTheTokensAndShowsTheLoginRowAgain() {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        signIn(main, "0401234567")
        // Reads the token_storage preferences the app writes, so this one object shows the keys
        // both before and after sign-out.
        val tokens = RuntimeEnvironment.getApplication().getSharedPreferences("token_storage", Context.MODE_PRIVATE)
        assertTrue(tokens.contains("admin_api_token") && tokens.contains("ticket_master_api_token"))

        tapMenu(main, "Sign out")
        // Neither token may remain after sign-out.
        assertFalse(tokens.contains("admin_api_token") || tokens.contains("ticket_master_api_token"))
        // The menu swaps the sign-out row back for the sign-in row.
        assertTrue("Sign in" in menuTexts(main))
        assertFalse("Sign out" in menuTexts(main))
    }
}
