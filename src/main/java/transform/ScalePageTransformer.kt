/*
 * Scales each page by its distance from the centred slot, capped at one page. For example, a pager
 * 1000 wide with 100 padding on each side has a client width of 800 and an offset of 0.125. With
 * minScale 0.8, position 0.625 gives distance 0.5 and scale 0.9.
 */
package transform

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Shrinks pages as they move away from the centre of the pager: the selected page is drawn at full
 * size and a page one whole page away at [minScale].
 */
class ScalePageTransformer(private val minScale: Float) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // ViewPager measures the position from its left padding, so a pager that shows its
        // neighbours through side padding reports the centred page slightly off zero.
        val pager = page.parent as? ViewPager
        // A page outside a ViewPager, or one not yet measured, gets no offset.
        val clientWidth = pager?.let { it.measuredWidth - it.paddingLeft - it.paddingRight } ?: 0
        val paddingOffset = if (pager != null && clientWidth > 0) pager.paddingLeft.toFloat() / clientWidth else 0f
        val distance = min(1f, abs(position - paddingOffset))
        val scale = 1f - distance * (1f - minScale)
        page.scaleX = scale
        page.scaleY = scale
    }
}
