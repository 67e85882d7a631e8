/*
 * Button that disables itself on a click and then invokes singleSelectListener, so repeated taps
 * fire the callback at most once until code sets isEnabled back to true.
 */
package com.caltetra.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class SingleSelectButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setOnClickListener { button -> handleClick(button)  }
    }

    var singleSelectListener: (() -> Unit)? = null

    private fun handleClick(button: View){
        button.isEnabled = false
        singleSelectListener?.invoke()
    }
}
