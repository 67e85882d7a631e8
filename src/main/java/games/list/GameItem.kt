/*
 * A list row holding one game's display values, with colour resources picked from a state string.
 * hasSameContent compares the underlying games through isSameGame. isSameItem compares what the
 * row shows: score, state text, overtime, team ids and the final and live flags.
 */
package games.list

import androidx.annotation.ColorRes
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.IGame

class GameItem(
    val game: IGame,
    private val gameState: String,
    val scoreText: String,
    val gameStateText: String,
    val hasOvertime: Boolean,
    private val homeTeamId: String,
    val homeScore: Int,
    val homeTeamName: String,
    private val awayTeamId: String,
    val awayScore: Int,
    val awayTeamName: String,
    val isPlaceholder: Boolean,
    val isDisabled: Boolean,
    val isFinal: Boolean,
    val isLive: Boolean
) : ListItem() {
    private val layoutId = R.layout.holder_game

    override val viewType: Int
        get() = layoutId

    /**
     * Only the not-started state gets its own text colour; every other value, including unknown
     * strings, falls back to the default.
     */
    val stateTextColor: Int
        @ColorRes
        get() = when (gameState) {
            "state_not_started_yet" -> R.color.game_state_text_color_not_stated
            else -> R.color.game_state_text_color_default
        }

    /**
     * Live and over have their own label colours; any other string, the not-started state
     * included, uses the not-started colour.
     */
    val stateLabelColor: Int
        @ColorRes
        get() = when (gameState) {
            "state_live" -> R.color.games_list_game_state_live_text_color
            "state_over" -> R.color.games_list_game_state_ended_text_color
            else -> R.color.games_list_game_state_not_started_text_color
        }

    override fun isSameItem(other: ListItem): Boolean {
        return other is GameItem
                && scoreText == other.scoreText
                && gameStateText == other.gameStateText
                && hasOvertime == other.hasOvertime
                && homeTeamId == other.homeTeamId
                && awayTeamId == other.awayTeamId
                && isFinal == other.isFinal
                && isLive == other.isLive
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is GameItem && game.isSameGame(other.game)
    }
}
