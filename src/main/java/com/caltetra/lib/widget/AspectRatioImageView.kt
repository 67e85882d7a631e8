/*
 * Image view whose measured height comes from the width it is given and a reference width/height
 * ratio read from XML attributes. init reads both integers from the styled attributes, defaulting
 * each to 0. onMeasure scales only when both are positive; otherwise it logs a warning and falls
 * back to normal ImageView measurement.
 */
package com.caltetra.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.cytetec.tps.R.styleable as Styleable

/**
 * Simple `ImageView` with aspect ratio set
 */
class AspectRatioImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
)
    : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Reference width
     */
    private val refWidth: Float

    /**
     * Reference height
     */
    private val refHeight: Float

    init {
        var refWidth = 0
        var refHeight = 0

        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs,
                    Styleable.AspectRatioImageView, 0, 0)

            try {
                refWidth = array.getInteger(Styleable.AspectRatioImageView_refWidth, 0)
                refHeight = array.getInteger(Styleable.AspectRatioImageView_refHeight, 0)
            } finally {
                array.recycle()
            }
        }

        this.refWidth = refWidth.toFloat()
        this.refHeight = refHeight.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (refWidth > 0 && refHeight > 0) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // Height is width times refHeight/refWidth; for example, refWidth 16, refHeight 9 and
            // a 1080 px width spec give 1080 / 16 * 9 = 607.5, truncated to 607.
            val height = (width / refWidth * refHeight).toInt()
            setMeasuredDimension(width, height)
        } else {
            Log.w(this.javaClass.simpleName, "RefWidth and RefHeight are required attrs for scaling.")
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
