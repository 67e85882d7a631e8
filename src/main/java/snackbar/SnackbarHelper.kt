/*
 * Both helpers anchor a Material Snackbar to the activity's android.R.id.content view, so the
 * message sits over whatever layout the activity set. The plain one always stays for LENGTH_LONG,
 * while the action one takes its duration, colour and action from the caller.
 */
package snackbar

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the app's messages at the bottom of an activity's content.
 */
object SnackbarHelper {

    fun showSnackbar(activity: Activity, messageRes: Int) {
        Snackbar.make(activity.findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A message with an action; [actionTextColor] -1 keeps the theme's colour, and [duration] is a
     * Snackbar length such as LENGTH_INDEFINITE (-2).
     */
    fun showActionSnackbar(
        activity: Activity,
        messageRes: Int,
        actionRes: Int,
        actionTextColor: Int,
        duration: Int,
        action: () -> Unit
    ) {
        Snackbar.make(activity.findViewById(android.R.id.content), messageRes, duration)
            .setAction(actionRes) { action() }
            .apply { if (actionTextColor != -1) setActionTextColor(actionTextColor) }
            .show()
    }
}
