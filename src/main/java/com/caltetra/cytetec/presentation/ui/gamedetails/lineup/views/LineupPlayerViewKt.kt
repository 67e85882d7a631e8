/*
 * Lets layouts set the click handler through the bindPlayerClickHandler attribute; Keep holds the
 * adapter through code shrinking.
 */
@file:JvmName("LineupPlayerViewKt")

package com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views

import androidx.annotation.Keep
import androidx.databinding.BindingAdapter

@Keep
@BindingAdapter("bindPlayerClickHandler")
public fun LineupPlayerView.bindPlayerClickHandler(handler: LineupPlayerView.PlayerClickHandler?) {
    playerClickHandler = handler
}
