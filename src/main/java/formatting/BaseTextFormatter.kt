/*
 * Lets subclasses look up string resources through the context they were constructed with.
 */
package formatting

import android.content.Context
import androidx.annotation.StringRes

/**
 * Base of the app's text formatters: the context that they read their strings from.
 */
abstract class BaseTextFormatter(protected val ctx: Context) {

    fun getString(@StringRes resId: Int): String = ctx.getString(resId)
}
