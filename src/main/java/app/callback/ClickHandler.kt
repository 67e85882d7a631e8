package app.callback

import android.view.View

/**
 * The click listener that binding classes give their views: a click is passed to the binding's
 * [ClickCallback] with the source id this listener was made with, so one callback serves every
 * view of the binding.
 */
class ClickHandler(private val callback: ClickCallback, private val sourceId: Int) : View.OnClickListener {

    interface ClickCallback {
        fun handleClick(sourceId: Int, view: View)
    }

    override fun onClick(view: View) {
        callback.handleClick(sourceId, view)
    }
}
