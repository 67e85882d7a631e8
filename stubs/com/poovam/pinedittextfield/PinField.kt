// Stand-in for PinEditTextField (com.poovam.pinedittextfield), which no registry here serves: an
// EditText for a fixed-length code that tells its listener when the last character is typed.
package com.poovam.pinedittextfield

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class PinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    /** Six fields: the length of the SMS code that the app's layout asks for. */
    var numberOfFields: Int = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    var onTextCompleteListener: OnTextCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from the super constructor, while numberOfFields is still 0.
        if (text != null && numberOfFields > 0 && text.length == numberOfFields) {
            // The listener's return value is ignored here, whereas the library closes the keyboard
            // when it returns true and keeps it open when it returns false.
            onTextCompleteListener?.onTextComplete(text.toString())
        }
    }

    interface OnTextCompleteListener {
        /** Returns true when the entry was handled. */
        fun onTextComplete(enteredText: String): Boolean
    }
}
