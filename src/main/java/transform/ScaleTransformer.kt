/*
 * Scale and alpha share one distance, and the padding is passed in rather than read from the
 * pager. For example, padding 100 and page width 800 put the current page at 0.125. With
 * initialScale 0.8 and initialAlpha 0.5, position 0.625 gives distance 0.5, scale 0.9 and alpha
 * 0.75.
 */
package transform

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Shrinks and fades the pages beside the current one in a pager whose side padding lets its
 * neighbours show. The current page keeps full size and opacity; a page one whole page away is
 * drawn at [initialScale] and [initialAlpha], and pages in between are interpolated.
 *
 * @param pagePadding the pager's side padding in pixels. With padding the current page does not
 * sit at position 0 but at padding / page width, so positions are measured from there.
 */
class ScaleTransformer(
    private val pagePadding: Float,
    private val initialAlpha: Float,
    private val initialScale: Float
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        // Before layout the width is 0, so the padding shift is skipped rather than dividing by a
        // zero width.
        val offset = if (pageWidth > 0) position - pagePadding / pageWidth else position
        // 0 for the current page, 1 for a neighbour or anything further away.
        val distance = min(abs(offset), 1f)
        val scale = 1f - (1f - initialScale) * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - initialAlpha) * distance
    }
}
