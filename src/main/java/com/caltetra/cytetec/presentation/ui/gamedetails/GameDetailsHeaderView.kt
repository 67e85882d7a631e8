/*
 * A collapsible game-details header. It inflates its layout and pushes header state and image
 * loader into the nested game-state view's binding. It also exposes alpha and scale setters that
 * GameDetailsHeaderBehaviour drives while scrolling. setHeaderScale maps a 0–1 progress to
 * per-element sizes by interpolating up from each element's minimum, and to an alpha that only
 * becomes positive above the midpoint. currentTopInsetPadding reads back the toolbar top margin
 * set by setToolbarTopMargin, which the behaviour subtracts from the available header height.
 */
package com.caltetra.cytetec.presentation.ui.gamedetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.game.viewmodel.ImageLoaders
import app.gamedetails.GameDetailsHeaderState
import app.binding.GameScreenBinding
import com.cytetec.tps.R

class GameDetailsHeaderView : RelativeLayout {
    val binding: GameScreenBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_game_details_header,
        this,
        true
    ) as GameScreenBinding

    /**
     * These are the sizes at progress 0; every element reaches full size 1 at progress 1.
     */
    private val logoMinScale = 0.6f
    private val titleMinScale = 0.7f
    private val detailsMinScale = 0.8f
    private val scoreMinScale = 0.65f
    private val clubMinScale = 0.8f

    /**
     * The outer binding gets the whole state, but the nested view only gets its gameState, which
     * is null when the state is null.
     */
    var gameHeaderState: GameDetailsHeaderState? = null
        set(value) {
            field = value
            binding.setGameState(value)
            binding.gameStateView.binding.gameState = value?.gameState
        }

    var imageLoader: ImageLoaders? = null
        set(value) {
            field = value
            binding.gameStateView.binding.imageLoader = value
        }
    var currentScale: Float? = null
        private set

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * This edits the existing params in place without reassigning them, so it does not itself
     * request a layout.
     */
    fun setToolbarTopMargin(topMargin: Int) {
        val params = binding.toolbarLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
    }

    fun setHeaderAlpha(scale: Float) {
        // This works out to 1 - scale: scale 0 shows the start time fully and scale 1 hides it.
        // This gameStartTimeText belongs to the outer binding, not the nested view's.
        val time = fadeFactor(1f, scale)
        binding.gameStartTimeText.alpha = time
    }

    fun setHeaderScale(scale: Float) {
        val logoScale = lerp(logoMinScale, scale)
        val titleScale = lerp(titleMinScale, scale)
        val detailScale = lerp(detailsMinScale, scale)
        // Progress 0.5 gives alpha 0 and progress 1 gives 1. Below 0.5 the value goes negative.
        val finalScale = toSignedRange(scale)
        val clubScale = lerp(clubMinScale, scale)
        val scoreScale = lerp(scoreMinScale, scale)

        binding.gameStateView.binding.homeTeamLogo.let {
            it.scaleX = logoScale
            it.scaleY = logoScale
        }
        binding.gameStateView.binding.awayTeamLogo.let {
            it.scaleX = logoScale
            it.scaleY = logoScale
        }

        binding.gameStateView.binding.titleText.let {
            it.scaleX = titleScale
            it.scaleY = titleScale
        }

        binding.gameStateView.binding.clubLogo.let {
            it.scaleX = detailScale
            it.scaleY = detailScale
        }

        // X and Y take different minimums here, so the score view also changes its aspect as it
        // scales.
        binding.gameStateView.binding.scoreView.let {
            it.scaleX = clubScale
            it.scaleY = scoreScale
        }

        binding.gameStateView.binding.homeTeamName.alpha = finalScale
        binding.gameStateView.binding.awayTeamName.alpha = finalScale
        binding.gameStateView.binding.gameStartTimeText.alpha = finalScale
        binding.gameStateView.binding.gameStartTimeLabel.alpha = finalScale
        binding.toolbarLayout.alpha = finalScale
        binding.headerLayout.alpha = finalScale
        binding.divider.alpha = finalScale
        binding.footerLayout.alpha = finalScale

        // This is null until the first call and afterwards holds the last raw progress, not an
        // element scale.
        currentScale = scale
    }

    val currentTopInsetPadding: Int
        get() = (binding.toolbarLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    private fun toSignedRange(corrector: Float) = (2 * corrector) - 1

    /**
     * @param end value returned when [start] is 0f
     * @param start progress, should be between 0-1
     */
    private fun fadeFactor(end: Float, start: Float) = (1 - start) * end

    /**
     * This moves from target at start 0 to 1 at start 1. For example, a logo minimum of 0.6 at
     * progress 0.5 gives 0.8.
     */
    private fun lerp(target: Float, start: Float) = (1f - target) * start + target
}
