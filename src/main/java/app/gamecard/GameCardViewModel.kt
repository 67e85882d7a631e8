/*
 * Turns an IGame into the observable fields that a data-bound game card reads, together with a
 * text formatter, an optional navigation target and a theme string. create fills every field at
 * once through fillTeamFields and fillStateFields. update reuses an existing card: it runs
 * fillTeamFields only when isSameGame does not confirm the stored game, and it runs
 * fillStateFields on every call. createEmpty returns a card with a null game, so its fields keep
 * their defaults until the first update. Navigation text and icon mirror navigationTarget, and
 * fall back to empty text and a null icon when it is null.
 */
package app.gamecard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.data.TeamResourceRegistry
import app.main.ThemeResolver
import app.text2.GameTextFormatter
import app.text2.getGameStateKey
import app.text2.isGameLive
import com.cytetec.tps.R
import com.caltetra.cytetec.models.IGame

class GameCardViewModel(
    var game: IGame?,
    var navigationTarget: NavigationTarget? = null,
    val awayTeamName: ObservableField<String> = ObservableField(""),
    val awayTeamLogo: ObservableInt = ObservableInt(),
    val homeTeamName: ObservableField<String> = ObservableField(""),
    val homeTeamLogo: ObservableInt = ObservableInt(),
    val awayTeamGoals: ObservableInt = ObservableInt(0),
    val homeTeamGoals: ObservableInt = ObservableInt(0),
    val scoreText: ObservableField<String> = ObservableField(""),
    val gameTimeText: ObservableField<String> = ObservableField(""),
    val gameStartAtText: ObservableField<String> = ObservableField(""),
    val showGameTime: ObservableBoolean = ObservableBoolean(),
    val isLiveNow: ObservableBoolean = ObservableBoolean(false),
    val gameEnded: ObservableBoolean = ObservableBoolean(false),
    val gameTimeTintColor: ObservableField<Int?> = ObservableField(),
    val gameStateTextColor: ObservableField<Int?> = ObservableField(),
    val canOrderNotifications: ObservableBoolean = ObservableBoolean(false),
    val gameScoreTextColor: ObservableField<Int?> = ObservableField(),
    val gameStartTimeText: ObservableField<String> = ObservableField(),
    val gameStateText: ObservableField<String> = ObservableField(),
) {
    /**
     * These are read from the constructor argument only once. Assigning navigationTarget later
     * does not change them, which is why update sets all three together.
     */
    val navigationText = ObservableField(navigationTarget?.text ?: "")
    val navigationIcon = ObservableField<Int?>(navigationTarget?.icon)

    fun update(game: IGame, textFormatter: GameTextFormatter, navigationTarget: NavigationTarget?, theme: String?) {
        // Team names and logos are filled when the card gets a game other than the one it shows;
        // updates of the same game keep them.
        if (this.game?.isSameGame(game) != true) {
            fillTeamFields(game, this, theme)
        }
        // Set only after the check above, so it compares against the game shown before.
        this.game = game
        this.navigationTarget = navigationTarget
        this.navigationText.set(navigationTarget?.text ?: "")
        this.navigationIcon.set(navigationTarget?.icon)
        // State fields are refilled on every call, so the score, live flag and colours follow the
        // latest game even when the team fields were kept.
        fillStateFields(game, this, textFormatter)
    }


    companion object {
        /**
         * With a null game, the first update always fills the team fields, because the isSameGame
         * check cannot return true.
         */
        fun createEmpty(): GameCardViewModel {
            return GameCardViewModel(null)
        }

        fun create(
            game: IGame,
            navigationTarget: NavigationTarget?,
            textFormatter: GameTextFormatter,
            theme: String?
        ): GameCardViewModel {

            // The constructor already sets navigationText and navigationIcon from
            // navigationTarget, so only the team and state fields are left to fill here.
            val gameCardViewModel = GameCardViewModel(game, navigationTarget)

            fillTeamFields(game, gameCardViewModel, theme)
            fillStateFields(game, gameCardViewModel, textFormatter)

            return gameCardViewModel
        }

        private fun fillStateFields(
            game: IGame,
            gameCardViewModel: GameCardViewModel,
            textFormatter: GameTextFormatter
        ) {
            gameCardViewModel.awayTeamGoals.set(game.awayTeamGoals)
            gameCardViewModel.homeTeamGoals.set(game.homeTeamGoals)
            gameCardViewModel.scoreText.set(textFormatter.formatScoreOrStartDate(game))
            gameCardViewModel.isLiveNow.set(game.isGameLive())
            gameCardViewModel.gameTimeText.set(textFormatter.formatGameTimeLine(game))
            // Notifications can be ordered only while the game has not ended, so this is always
            // the inverse of gameEnded.
            gameCardViewModel.canOrderNotifications.set(!game.gameEnded)
            gameCardViewModel.gameStartAtText.set(textFormatter.formatGameStart(game))
            gameCardViewModel.gameEnded.set(game.gameEnded)
            gameCardViewModel.gameStartTimeText.set(textFormatter.formatScoreOrStartTime(game))
            gameCardViewModel.gameStateText.set(textFormatter.formatFinishType(game))

            // Example: the key "state_live" shows the game time with the live colours and the
            // regular score colour. The key "state_not_started_yet" hides the game time, uses the
            // ended colours and uses the future-game score colour. Any other key shows the game
            // time with the ended colours and the regular score colour.
            val gameStateKey: String = game.getGameStateKey()
            val showGameTime: Boolean = gameStateKey != "state_not_started_yet"
            val backgroundColor: Int = if (gameStateKey == "state_live") R.color.live_now_bg_color else R.color.game_ended_bg_color
            val textColor: Int = if (gameStateKey == "state_live") R.color.live_now_text_color else R.color.game_ended_text_color
            val scoreColor: Int = if (gameStateKey == "state_not_started_yet") R.color.cytetec_home_future_game_text_color else R.color.cytetec_home_game_text_color

            gameCardViewModel.showGameTime.set(showGameTime)
            gameCardViewModel.gameTimeTintColor.set(backgroundColor)
            gameCardViewModel.gameStateTextColor.set(textColor)
            gameCardViewModel.gameScoreTextColor.set(scoreColor)


        }

        /**
         * Team names come from TeamResourceRegistry and fall back to the raw id-or-placeholder
         * string when it has no entry. Logo ids come from ThemeResolver.getBackgroundColor with
         * that id and the theme, and fall back to R.drawable.logo_unknown when it returns null.
         */
        private fun fillTeamFields(
            game: IGame,
            gameCardViewModel: GameCardViewModel,
            theme: String?
        ) {

            val homeTeamResources: TeamResourceRegistry.TeamResources? =
                TeamResourceRegistry.getTeamResources(game.homeTeamIdOrPlaceHolder)
            val homeLogoId: Int = ThemeResolver.getBackgroundColor(game.homeTeamIdOrPlaceHolder, theme)
                ?: R.drawable.logo_unknown

            val awayTeamResources: TeamResourceRegistry.TeamResources? =
                TeamResourceRegistry.getTeamResources(game.awayTeamIdOrPlaceHolder)
            val awayLogoId: Int = ThemeResolver.getBackgroundColor(game.awayTeamIdOrPlaceHolder, theme)
                ?: R.drawable.logo_unknown

            gameCardViewModel.homeTeamName.set(homeTeamResources?.getTeamName() ?: game.homeTeamIdOrPlaceHolder)
            gameCardViewModel.homeTeamLogo.set(homeLogoId)

            gameCardViewModel.awayTeamName.set(awayTeamResources?.getTeamName() ?: game.awayTeamIdOrPlaceHolder)
            gameCardViewModel.awayTeamLogo.set(awayLogoId)
        }
    }
}
