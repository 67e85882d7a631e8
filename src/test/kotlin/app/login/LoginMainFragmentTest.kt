/*
 * Walks the SMS sign-in flow from the drawer menu. A foreign number and a wrong or expired code
 * are refused. Asking for a new code returns to the number step without the old error, and a valid
 * code closes the login fragment and stores the tokens. The helpers below, shared with other
 * account and shop tests, open the menu and fill the two steps. tap, field and click search the
 * activity's window and any dialog windows, so controls in an open dialog can be reached too.
 */
package app.login

import support.Screens.texts
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.auth.storage.SharedPrefsTokenStore
import app.navigation.MainNavigator
import backend.BackendServer
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens
import java.time.Duration

/** SMS sign-in, opened from the menu's sign-in row, against the backend stand-in's SMS gateway. */
@RunWith(RobolectricTestRunner::class)
class LoginMainFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun smsLoginRefusesWrongNumberAndCodesAndStoresTheTokensEncrypted() {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        tapMenu(main, "Sign in")
        assertTrue("Your phone number" in Screens.texts(main))

        // Only Finnish numbers are taken
        field(main).setText("+46701234567")
        // Next refuses the number and shows an error on the number step.
        tap(main, "Next")
        assertTrue("Enter a valid phone number." in Screens.texts(main))
        // A number without a country code is accepted and leads to the code step.
        field(main).setText("0401234567")
        tap(main, "Next")
        assertTrue("Enter the code" in Screens.texts(main))

        // A wrong code, then the right one once the request has expired, are refused
        field(main).setText("111111")
        tap(main, "Next")
        assertTrue("The code is not valid." in Screens.texts(main))
        // Expires the backend's pending SMS requests, so the correct code typed next is refused
        // and the code step stays.
        BackendServer.expireSmsRequests()
        field(main).setText(App.SMS_CODE)
        tap(main, "Next")
        assertTrue("Enter the code" in Screens.texts(main))

        // A new code: back to the number, without the old error
        tap(main, "Send a new code")
        // The old error is gone, the number is still in the field, and +358 is shown as its
        // prefix.
        assertEquals(listOf("Your phone number", "We send a sign-in code to this number by SMS.", "Phone number", "+358", "0401234567", "Next"),
            loginTexts(main))
        tap(main, "Next")
        field(main).setText(App.SMS_CODE)
        tap(main, "Next")
        // An empty list means there is no login fragment with a view left, so sign-in has
        // finished.
        assertTrue(loginTexts(main).isEmpty())

        // The tokens are stored encrypted, and the app reads them back
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("token_storage", Context.MODE_PRIVATE)
            .getString("admin_api_token", null)!!
        // The raw stored value does not start with the token's plain prefix. The token store
        // returns it with that prefix, so the value is decoded on read.
        assertFalse(stored.startsWith("adm-"))
        assertTrue(SharedPrefsTokenStore(RuntimeEnvironment.getApplication()).getAdminToken()!!.startsWith("adm-"))
        assertTrue("Sign out" in menuTexts(main))
    }

    /**
     * Empty when no fragment is tagged login or when it has no view.
     */
    private fun loginTexts(main: MainActivity): List<String> =
        main.supportFragmentManager.findFragmentByTag("login")?.view?.let { texts(it) }.orEmpty()
}

// Steps that the other account and shop tests share.

/** Signs in from the menu with [phone] and the stand-in's SMS code. */
fun signIn(main: MainActivity, phone: String) {
    // The menu row opens the sign-in screen, then both steps are completed.
    tapMenu(main, "Sign in")
    completeLogin(main, phone)
}

/** On the open sign-in screen: the number, then the code. */
fun completeLogin(main: MainActivity, phone: String) {
    // Fills the first shown field with the number, then the code, pressing Next after each.
    field(main).setText(phone)
    tap(main, "Next")
    field(main).setText(App.SMS_CODE)
    tap(main, "Next")
    // check throws an IllegalStateException listing the screen's texts if the login fragment is
    // still there.
    check(main.supportFragmentManager.findFragmentByTag("login") == null) { "Sign-in did not finish: ${Screens.texts(main)}" }
}

/** Opens the drawer menu and taps its row that reads [label]. */
fun tapMenu(main: MainActivity, label: String) {
    (main.commandHandler as MainNavigator).runCommand("toggle_drawer")
    // The drawer is settled and laid out so its rows exist before the search.
    Screens.settle()
    Screens.layOut(main)
    // The row is matched by exact text, whether shown or not. click then climbs to a parent with a
    // click listener.
    click(find(main.findViewById(R.id.menuContainer)) { it is TextView && it.text.toString() == label }
        ?: throw AssertionError("No menu row '$label' in ${menuTexts(main)}"))
}

/** The menu's rows, shown or not (the drawer is closed). */
fun menuTexts(main: MainActivity): List<String> {
    Screens.layOut(main)
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // Collects non-blank text views in tree order, without any visibility check.
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(main.findViewById(R.id.menuContainer))
    return out
}

/** Taps the shown text [label] (the first one, in tree order), on the screen or in a dialog. */
fun tap(activity: Activity, label: String) {
    Screens.layOut(activity)
    // Searches the activity's window first and then the dialog windows, taking the first shown
    // exact match.
    val view = roots(activity).firstNotNullOfOrNull { root ->
        find(root) { it is TextView && it.text.toString() == label && it.isShown }
    } ?: throw AssertionError("No '$label' in ${Screens.texts(activity)}")
    click(view)
}

/** The [index]th shown text field. */
fun field(activity: Activity, index: Int = 0): EditText {
    Screens.layOut(activity)
    val out = mutableListOf<EditText>()
    fun walk(v: View) {
        // Only shown fields count, so index counts the visible fields across all roots in order.
        if (v is EditText && v.isShown) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    roots(activity).forEach { walk(it) }
    // Throws IndexOutOfBoundsException if fewer than index + 1 fields are shown.
    return out[index]
}


/** A tap lands on the view or the nearest parent that takes clicks, if it is enabled. */
private fun click(view: View) {
    // the screen's next frames: bindings such as a button's enabled state apply on a frame
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    var target = view
    // Climbs while the view has no click listener and its parent is a View. If no ancestor has a
    // listener, the top view is used.
    while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
    // A disabled target fails the test instead of being clicked.
    check(target.isEnabled) { "$target is disabled" }
    target.performClick()
    Screens.settle(30)
}

/**
 * The activity's decor view comes first, followed by the windows of dialog fragments. Only
 * top-level fragments and their direct children are searched. The cast throws for an activity that
 * is not a FragmentActivity.
 */
private fun roots(activity: Activity): List<View> = listOf(activity.window.decorView) +
    (activity as FragmentActivity).supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

/**
 * Depth first: a view is tested before its children, and the first match in child order is
 * returned. Returns null if nothing matches.
 */
private fun find(view: View, test: (View) -> Boolean): View? = when {
    test(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
    else -> null
}
