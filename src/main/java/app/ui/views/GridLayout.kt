/*
 * Builds a grid layout manager whose span sizes come from the adapter's current items, so error
 * and empty placeholders fill a whole row.
 */
package app.ui.views

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listitems.EmptyItem
import listitems.ErrorItem

fun Fragment.createGridLayoutManager(
    vmAdapter: ListItemAdapter,
    spanCount: Int = 2
): RecyclerView.LayoutManager {
    val layoutManager = GridLayoutManager(context, spanCount)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            val adapterItem = vmAdapter.getItems()?.get(position)
            // Example with spanCount 2: an ErrorItem gets 2, a regular item gets its own spanSize,
            // and a null entry gets 1.
            if (adapterItem !is ErrorItem && adapterItem !is EmptyItem) {
                return adapterItem?.spanSize ?: 1
            }
            return spanCount
        }
    }
    return layoutManager
}
