/*
 * Forwards each click, with its view, to the callback, together with the source id fixed at
 * construction.
 */
package app.callback

import android.view.View

/**
 * The click listener that binding classes give a view: it tells the binding which of its
 * listeners (sourceId) was clicked, so one callback serves every clickable view of a layout.
 */
class ClickHandler(private val callback: ClickCallback, private val sourceId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        callback.onClick(sourceId, view)
    }

    interface ClickCallback {
        fun onClick(sourceId: Int, view: View)
    }
}
