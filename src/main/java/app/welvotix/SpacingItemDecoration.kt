/*
 * Gives every list row the same vertical gap.
 */
package app.welvotix

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Top and bottom each get the full spacing, so two neighbouring rows end up twice the
        // spacing apart.
        outRect.top = spacing
        outRect.bottom = spacing
    }
}
