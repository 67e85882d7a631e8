// Stand-in for PinEditTextField (com.poovam.pinedittextfield), which no registry here serves: the
// PinField drawn as squares; here it behaves as the plain PinField.
package com.poovam.pinedittextfield

import android.content.Context
import android.util.AttributeSet

class SquarePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PinField(context, attrs)
