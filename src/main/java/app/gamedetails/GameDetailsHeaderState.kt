/*
 * Holds the observable fields that the game details header binds to, along with the nested game
 * card model. update pushes one game snapshot into all of them in a single call. The gambling link
 * is shown exactly when info text is present, and that same text is the URL the info link opens.
 */
package app.gamedetails

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.gamecard.GameCardViewModel
import app.gamecard.NavigationTarget
import com.caltetra.cytetec.models.IGame
import app.text2.GameTextFormatter

/**
 * Model class for the data displayed in the game details header.
 */
class GameDetailsHeaderState(
    val audienceText: ObservableField<String?> = ObservableField(),
    val showGamblingLink: ObservableBoolean = ObservableBoolean(),
    val gameState: GameCardViewModel
) {

    var infoText: String? = null
        private set

    fun update(
        game: IGame,
        textFormatter: GameTextFormatter,
        audience: String?,
        infoText: String?,
        target: NavigationTarget?,
        timezone: String?
    ) {
        gameState.update(game, textFormatter, target, timezone)
        this@GameDetailsHeaderState.audienceText.set(audience)

        this@GameDetailsHeaderState.infoText = infoText
        this@GameDetailsHeaderState.showGamblingLink.set(infoText != null)
    }

    companion object {

        fun createEmpty(): GameDetailsHeaderState {
            // Starts with empty observables and an empty card, so the header can bind before any
            // game data arrives.
            return GameDetailsHeaderState(gameState = GameCardViewModel.createEmpty())
        }
    }

}
