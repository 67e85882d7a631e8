/*
 * Forwards ViewPager page selections to a callback. Unless told not to, it also reports page 0
 * once during construction, and scroll events are ignored.
 */
package app.view

import androidx.viewpager.widget.ViewPager

class PageSelectedListener(
    notifyInitially: Boolean = true,
    private val callback: (Int) -> Unit
) : ViewPager.OnPageChangeListener {
    init {
        if (notifyInitially) {
            callback(0)
        }
    }

    override fun onPageSelected(position: Int) {
        callback(position)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
}
