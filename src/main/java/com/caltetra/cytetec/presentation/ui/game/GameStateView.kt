/*
 * A compound view that inflates the game-state layout into itself. When built from XML, it reads
 * three text colours from its styleable and tints the score, team-name and start-time texts with
 * them. The binding is a property initializer, so it is inflated after the super constructor and
 * before the constructor body applies the colours. A missing attribute falls back to an app colour
 * resource. Without an attribute set, no colour is applied and the layout's own colours stay.
 */
package com.caltetra.cytetec.presentation.ui.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ViewBindingBase
import com.cytetec.tps.R

class GameStateView : ConstraintLayout {
    val binding: ViewBindingBase = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_game_state,
        this,
        true
    ) as ViewBindingBase

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context, attrs, defStyleAttr) {
        var scoreColor: Int? = null
        var teamNameColor: Int? = null
        var startAtColor: Int? = null

        // When attrs is null, all three colours stay null and none of the setTextColor calls below
        // run.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.GameStateView,
                0,
                0
            )
            try {
                // Indexes 3, 4 and 0 refer to positions in R.styleable.GameStateView, not
                // resource ids; reordering that array changes which colour lands where.
                scoreColor = typedArray.getColor(
                    3,
                    ContextCompat.getColor(context, R.color.game_view_score_text_color)
                )
                teamNameColor = typedArray.getColor(
                    4,
                    ContextCompat.getColor(context, R.color.game_view_team_name_text_color)
                )
                startAtColor = typedArray.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.game_view_start_at_text_color)
                )
            } finally {
                // Recycling in finally returns the TypedArray even if a getColor call throws.
                typedArray.recycle()
            }
        }

        // The score colour is applied to titleText.
        scoreColor?.let {
            binding.titleText.setTextColor(it)
        }

        teamNameColor?.let {
            binding.homeTeamName.setTextColor(it)
            binding.awayTeamName.setTextColor(it)
        }

        startAtColor?.let {
            binding.gameStartTimeText.setTextColor(it)
            binding.gameStartTimeLabel.setTextColor(it)
        }
    }
}
