/*
 * With requireAll false, either attribute alone triggers this adapter and the missing one arrives
 * as null. The loader is set first so the referee setter uses it.
 */
@file:JvmName("LineupRefereeViewKt")

package com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views

import androidx.annotation.Keep
import androidx.databinding.BindingAdapter
import app.game.model.LineupReferee
import app.game.viewmodel.ImageLoaders

@Keep
@BindingAdapter(value = ["bindReferee", "imageLoader"], requireAll = false)
public fun LineupRefereeView.bindReferee(lineupReferee: LineupReferee?,
    imageLoader: ImageLoaders?) {
    imageLoaderDelegate = imageLoader
    referee = lineupReferee
}
