/*
 * Sizes an image view so its height follows its width in the fixed DESIGN_WIDTH to DESIGN_HEIGHT
 * proportion, using only the width the parent offers.
 */
package com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

public class HockeyRingView : AppCompatImageView {

    public constructor(context: Context) : this(context, null)

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The height spec and its mode are ignored; for example, a width of 982 gives 982 / 491 *
        // 973 = 1946.
        val height: Int = (width / DESIGN_WIDTH.toFloat() * DESIGN_HEIGHT).toInt()
        setMeasuredDimension(width, height)
    }

    public companion object {
        private const val DESIGN_WIDTH = 491
        private const val DESIGN_HEIGHT = 973
    }
}
