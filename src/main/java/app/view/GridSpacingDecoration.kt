/*
 * Sets item offsets in a RecyclerView grid. The first headerCount positions get none. Every other
 * item gets top and bottom spacing, with left and right set by its column. Full-width items take
 * the start and end spacing. The first and last columns take them on their outer side, and inner
 * sides take half.
 */
package app.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingDecoration(
    private val spanCount: Int,
    private val headerCount: Int = 0,
    private val startSpacing: Int,
    private val endSpacing: Int,
    private val topSpacing: Int,
    private val bottomSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = parent.getChildAdapterPosition(view)

        val spanSize: Int
        val spanIndex: Int

        // Only GridLayoutManager reports a span size, so other managers count each item as one
        // span. Managers other than these two take the column from position modulo spanCount, with
        // headers included.
        if (params is GridLayoutManager.LayoutParams) {
            spanSize = params.spanSize
            spanIndex = params.spanIndex
        } else if (params is StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = params.spanIndex
            spanSize = 1
        } else {
            spanIndex = position % spanCount
            spanSize = 1
        }

        if (spanSize < 1) return
        if (spanIndex < 0) return

        if (position < headerCount) {
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = 0
            outRect.right = 0
            return
        }

        outRect.top = topSpacing
        outRect.bottom = bottomSpacing

        if (spanSize == spanCount) {
            outRect.left = startSpacing
            outRect.right = endSpacing
            return
        }

        if (spanIndex == 0) {
            outRect.left = startSpacing
        }

        if (spanIndex == spanCount - 1) {
            outRect.right = endSpacing
        }

        // Inner edges get half of the spacing
        if (outRect.left == 0) {
            outRect.left = startSpacing / 2
        }
        if (outRect.right == 0) {
            outRect.right = endSpacing / 2
        }
    }
}
