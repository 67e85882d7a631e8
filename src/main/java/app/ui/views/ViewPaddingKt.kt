/*
 * Applies a top padding to a view, either from the system bar insets each time they are dispatched
 * or once before the next draw.
 */
package app.ui.views

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat

fun View.adjustTopPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later the typed insets API is used; older versions read
            // systemWindowInsetTop instead.
            insets.getInsets(WindowInsets.Type.systemBars()).top
        } else {
            insets.systemWindowInsetTop
        }
        // Update top padding
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        insets
    }
}

fun View.setTopPaddingOnPreDraw(paddingTop: Int) {
    OneShotPreDrawListener.add(this) {
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}
