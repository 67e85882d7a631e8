/*
 * Reports screen views to Firebase Analytics: each navigation call builds a screen name, logs it
 * at debug level, then sends a SCREEN_VIEW event carrying that name and the screen class's simple
 * name.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import logging.Logger

class FirebaseScreenTracker(ctx: Context) : ScreenTracker {

    @SuppressLint("MissingPermission")
    private val analytics = FirebaseAnalytics.getInstance(ctx)

    override fun sendNavigationEvent(screenClass: Class<*>, mainScreenName: String, subName: String?) {
        // A sub name is appended after a slash, so "Game" with "Events" becomes "Game/Events"; a
        // null sub name leaves the main name unchanged.
        val screenName = if (subName != null) "$mainScreenName/${subName}" else mainScreenName
        val screenClassName = screenClass.simpleName
        Logger.debug("sendNavigationEvent: %s (%s)", screenName, screenClassName)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassName)
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
    }
}
