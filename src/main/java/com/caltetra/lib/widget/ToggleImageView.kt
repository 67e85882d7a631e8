/*
 * Image view with three states driven by checked: true shows the on drawable, false the off
 * drawable, and null hides the view while keeping its layout space. The on/off resource ids come
 * from XML attributes or from the drawableOn/drawableOff setters. Those setters and the checked
 * setter each call refreshDrawable, but writes to the underscore fields do not.
 */
package com.caltetra.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.cytetec.tps.R.styleable as Styleable

class ToggleImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Starts as null, so a new view is INVISIBLE until a state is assigned.
     */
    var checked: Boolean? = null
        set(value) {
            field = value
            refreshDrawable()
        }

    // Raw values; assigning these does not refresh the image
    var _drawableOn: Int? = null

    var _drawableOff: Int? = null

    var drawableOn: Int?
        get() = _drawableOn
        set(value) {
            _drawableOn = value
            refreshDrawable()
        }

    var drawableOff: Int?
        get() = _drawableOff
        set(value) {
            _drawableOff = value
            refreshDrawable()
        }

    /**
     * Missing attributes yield -1, which is stored as null, so refreshDrawable does not pass it to
     * setImageResource.
     */
    init {
        if (attrs != null) {
            var array = context.theme.obtainStyledAttributes(attrs, Styleable.ToggleImageView, 0, 0)

            try {
                _drawableOn = array.getResourceId(Styleable.ToggleImageView_drawableOn, -1).takeIf { it != -1 }
                _drawableOff = array.getResourceId(Styleable.ToggleImageView_drawableOff, -1).takeIf { it != -1 }
            } finally {
                array.recycle()
            }
        }

        refreshDrawable()
    }

    private fun refreshDrawable() {
        if (checked == true) {
            visibility = View.VISIBLE
            // When the matching resource id is null, only visibility changes and the previously
            // set image stays on screen.
            drawableOn?.let { this.setImageResource(it) }
        } else if (checked == false) {
            visibility = View.VISIBLE
            drawableOff?.let { this.setImageResource(it) }
        } else if (checked == null) {
            visibility = View.INVISIBLE
        }
    }
}
