/*
 * Exposes ToggleImageView.checked to data-binding layouts as the bindCheckedState attribute.
 */
@file:JvmName("ToggleImageViewKt")

package com.caltetra.lib.widget

import androidx.annotation.Keep
import androidx.databinding.BindingAdapter

@BindingAdapter("bindCheckedState")
@Keep
fun ToggleImageView.bindCheckedState(value: Boolean?) {
    checked = value
}
