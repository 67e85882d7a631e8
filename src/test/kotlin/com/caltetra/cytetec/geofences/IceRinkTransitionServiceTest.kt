/*
 * Fakes Play services' geofence broadcasts to the transition receiver and reads back the
 * notifications that follow. today fixes Joda's clock before the app runs, and the clock is reset
 * after each test. signIn drives the real login screen to get a token. Each test sets the day,
 * then the sign-in state, then fires transitions, and the expected texts depend on all three.
 */
package com.caltetra.cytetec.geofences

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ext.componentFromActivity
import app.navigation.MainNavigator
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/** Arena enter and exit: only a signed-in season-card holder on a game day is welcomed and thanked. */
@RunWith(RobolectricTestRunner::class)
class IceRinkTransitionServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() {
        // The fixed clock is a Joda static, so it is set back to system time before the next test
        // runs.
        DateTimeUtils.setCurrentMillisSystem()
        App.stopBackend()
    }

    /** The day of TPS - Ilves in games.json, or the day after. */
    private fun today(gameDay: Boolean) =
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse(if (gameDay) "2026-12-14T12:00+02:00" else "2026-12-15T12:00+02:00").millis)

    /** What Play services broadcasts on a geofence transition (1 enter, 2 exit); returns the texts shown. */
    private fun transition(type: Int): Set<String> {
        // The extras use the keys that Play services' geofencing event is read from, with an empty
        // geofence list. All notifications still posted are collected as a set, so their order and
        // repeats don't count.
        app.sendBroadcast(Intent(app, IceRinkTransitionService::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", type)
            .putExtra("com.google.android.location.intent.extra.geofence_list", ArrayList<ByteArray>()))
        Screens.settle(40)
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }.toSet()
    }

    private fun main(): MainActivity {
        App.onboardingDone()
        return App.launch() as MainActivity
    }

    /** Signs in on the login screen with a season-card holder's number and the SMS code. */
    private fun signIn(activity: MainActivity) {
        (activity.commandHandler as MainNavigator).openLogin()
        Screens.settle()
        // next clicks whichever Next button is visible; it looks the button up afresh on each call
        // because the page changes between the two steps.
        fun next() = Screens.views(activity.window.decorView).first { it is TextView && it.text == "Next" && it.isShown }.performClick()
        Screens.views(activity.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("0401234567")
        next()
        // The code field shows only after the number is accepted, so the test waits for it before
        // typing.
        Screens.waitUntil { activity.findViewById<View>(R.id.smsCodeInput)?.isShown == true }
        activity.findViewById<EditText>(R.id.smsCodeInput).setText(App.SMS_CODE)
        next()
        // Returns only once the admin token is held, so transitions fired afterwards see a
        // signed-in user.
        Screens.waitUntil { activity.componentFromActivity().authTokenStore.hasAdminToken() }
    }

    @Test
    fun cardHolderIsWelcomedAndThankedOnGameDay() {
        today(gameDay = true)
        signIn(main())
        val card = "Your season card is in the app: open it at the gate."
        // Entering posts both the welcome and the card reminder.
        assertEquals(setOf("Tervetuloa Kupittaalle! Hae kahvi ja pulla sovelluksen kupongilla.", card), transition(1))
        // allNotifications holds every notification still posted, so a second set without the
        // welcome shows that the thanks took its place while the reminder stayed.
        assertEquals(setOf("Kiitos käynnistä, nähdään taas kotiottelussa!", card), transition(2))
    }

    @Test
    fun noArenaMessageWhenSignedOutOrNoGameToday() {
        today(gameDay = true)
        val activity = main()
        // Signed out on a game day, nothing is posted, not even the card reminder.
        assertEquals(emptySet<String>(), transition(1))
        signIn(activity)
        // The clock moves to the next day while the user stays signed in, so the game day alone
        // decides this second empty result.
        today(gameDay = false)
        assertEquals(emptySet<String>(), transition(1))
    }
}
