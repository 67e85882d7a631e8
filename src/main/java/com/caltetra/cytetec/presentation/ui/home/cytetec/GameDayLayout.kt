/*
 * Keeps a vertical stack of game cards in step with a list of game view models. It grows or
 * shrinks the stack, then rebinds each card with the current image loader and a click handler.
 */
package com.caltetra.cytetec.presentation.ui.home.cytetec

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.game.viewmodel.ImageLoaders
import app.gamecard.GameCardViewModel
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.presentation.ui.game.GameStateView

/**
 * Stacks one game state card per game of the game day. Cards are reused between bindings, so a
 * list of the same size only rebinds them.
 */
class GameDayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Called with the card's game when a card that has a game is tapped. */
    var itemClickHandler: ((IGame) -> Unit)? = null

    /** Draws the team logos; cards bound before it was set are rebound with it. */
    var imageLoader: ImageLoaders? = null
        set(value) {
            field = value
            // Only GameStateView children are updated; the safe cast skips any other child.
            for (i in 0 until childCount) {
                (getChildAt(i) as? GameStateView)?.binding?.imageLoader = value
            }
        }

    init {
        orientation = VERTICAL
    }

    fun bindGames(games: List<GameCardViewModel>) {
        // Drops the cards that the new list no longer needs, then adds the missing ones.
        while (childCount > games.size) {
            // Removes cards from the end, so the cards that are kept are the first ones and stay
            // in place.
            removeViewAt(childCount - 1)
        }
        while (childCount < games.size) {
            addView(GameStateView(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        games.forEachIndexed { index, gameCard ->
            val card = getChildAt(index) as GameStateView
            card.binding.gameState = gameCard
            card.binding.imageLoader = imageLoader
            // Replaces the card's previous listener. itemClickHandler is read at tap time, so a
            // handler set after binding is still used, and a card whose view model has no game
            // ignores taps.
            card.setOnClickListener {
                gameCard.game?.let { game -> itemClickHandler?.invoke(game) }
            }
        }
    }
}
