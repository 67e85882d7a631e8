/*
 * Top-level data binding adapters that turn layout attributes into direct view changes. Each
 * function is found by the binding library through its @BindingAdapter attribute names, and @Keep
 * stops shrinking from removing or renaming it. Several adapters pick colours or backgrounds from
 * a fixed set of string codes. Those log a warning for an unknown code and leave the view as it
 * was.
 */
package com.caltetra.cytetec.presentation.ui

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.game.model.LineupPlayer
import app.game.viewmodel.ImageLoaders
import app.gamecard.GameCardViewModel
import logging.Logger
import com.cytetec.tps.R
import com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views.LineupPlayerView
import com.caltetra.cytetec.presentation.ui.home.cytetec.GameDayLayout

/**
 * With requireAll = false this also runs when only one attribute is bound, and the unbound one
 * arrives as null. The loader is assigned before the player.
 */
@Keep
@BindingAdapter(value = ["bindPlayer", "imageLoader"], requireAll = false)
fun bindPlayer(
    view: LineupPlayerView,
    player: LineupPlayer?,
    imageLoader: ImageLoaders?
) {
    view.imageLoaderDelegate = imageLoader
    view.player = player
}

@Keep
@BindingAdapter("bindWinningShotPlayerTextAppearance")
fun bindWinningShotPlayerTextAppearance(view: AppCompatTextView, textAppearance: String) {
    // Only "winning_goal" gets its own colour, while "goal" and "normal" share one. Any other
    // string only logs, so the view keeps whatever colour it had before.
    when (textAppearance) {
        "winning_goal" ->
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.time_line_winning_shot_competition_winning_goal_text_color
                )
            )
        "goal",
        "normal" -> view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.time_line_winning_shot_competition_text_color
            )
        )
        else -> Logger.w("Unknown textAppearance value: %s", textAppearance)
    }
}

@Keep
@BindingAdapter("bindWinningShotScoreTextAppearance")
fun bindWinningShotScoreTextAppearance(view: AppCompatTextView, textAppearance: String) {
    // Here "goal" and "normal" share the plain event-time background but differ in text colour.
    // "winning_goal" changes both background and colour.
    when (textAppearance) {
        "winning_goal" -> {
            val textColor = ContextCompat.getColor(
                view.context,
                R.color.timeline_winning_shots_score_text_winning_goal_text_color
            )
            view.setBackgroundResource(R.drawable.bg_winning_shot_winning_goal)
            view.setTextColor(textColor)
        }
        "goal" -> {
            val textColor = ContextCompat.getColor(
                view.context,
                R.color.timeline_winning_shots_score_text_goal_text_color
            )
            view.setBackgroundResource(R.drawable.bg_timeline_event_time)
            view.setTextColor(textColor)
        }
        "normal" -> {
            val textColor = ContextCompat.getColor(
                view.context,
                R.color.timeline_winning_shots_score_text_no_goal_text_color
            )
            view.setBackgroundResource(R.drawable.bg_timeline_event_time)
            view.setTextColor(textColor)
        }
        else -> Logger.w("Unknown textAppearance value: %s", textAppearance)
    }
}

@Keep
@BindingAdapter(value = ["enabledIfNotSame", "selectedValue"], requireAll = true)
fun enabledIfNotSame(view: View, value: String, selectedValue: String) {
    // requireAll = true means this runs only when both attributes are bound. For example, value
    // "home" with selectedValue "home" disables the view, and any difference enables it.
    view.isEnabled = value != selectedValue
}

@Keep
@BindingAdapter("gameDayGames")
fun gameDayGames(layout: GameDayLayout, list: List<GameCardViewModel>?) {
    // A null list logs a null size and leaves the layout's current games untouched instead of
    // clearing them.
    Logger.d("bindGames: %s", list?.size)
    list?.let { layout.bindGames(list) }
}

@Keep
@BindingAdapter("gameStateTextColor")
fun gameStateTextColor(view: TextView, gameState: String) {
    // Every other string, including unknown ones, falls through to the default colour.
    if (gameState == "state_not_started_yet") {
        view.setTextColor(view.context.getColor(R.color.game_state_text_color_not_stated))
    } else {
        view.setTextColor(view.context.getColor(R.color.game_state_text_color_default))
    }
}

@Keep
@BindingAdapter("goneIfLineupNotPublished")
fun goneIfLineupNotPublished(view: View, state: Int) {
    // 1 means the lineup is published
    if (state == 1) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * This is the mirror of goneIfLineupNotPublished, so for a given state exactly one of the two
 * views is visible. Every value other than 1 counts as not published.
 */
@Keep
@BindingAdapter("goneIfLineupPublished")
fun goneIfLineupPublished(view: View, state: Int) {
    // 1 means the lineup is published
    if (state == 1) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@Keep
@BindingAdapter("gravityEndIf")
fun gravityEndIf(view: TextView, endAligned: Boolean) {
    // False forces START rather than keeping the layout's gravity, so the adapter always
    // overwrites it.
    if (endAligned) {
        view.gravity = Gravity.END
    } else {
        view.gravity = Gravity.START
    }
}
