/*
 * Goalie season summary row for a list: three preformatted texts under one fixed layout. The
 * comparisons split identity from content, so any two summaries are the same item and only a
 * changed value tells them apart.
 */
package ui.playerdetails

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * Season summary of a goalie: save percentage, goals against per game and win percentage, shown
 * as the first, second and third value of the summary. Every value is preformatted text.
 */
class PlayerStatsViewModel(
    savePercentage: String,
    goalsAgainstPerGame: String,
    winningPercentage: String
) : ListItem() {

    val firstValue: String = savePercentage
    val secondValue: String = goalsAgainstPerGame
    val thirdValue: String = winningPercentage

    private val layoutId = R.layout.holder_player_details_stats_goalie

    /**
     * The layout resource id doubles as the view type, so rows share a type exactly when they
     * share this layout.
     */
    override val viewType get(): Int {
        return layoutId
    }

    /**
     * A player has one summary, so any two summaries are the same item.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is PlayerStatsViewModel
    }

    /**
     * If only the save percentage text changes, isSameItem stays true and this returns false.
     */
    override fun hasSameContent(other: ListItem): Boolean {
        return other is PlayerStatsViewModel &&
                other.firstValue == firstValue &&
                other.secondValue == secondValue &&
                other.thirdValue == thirdValue
    }
}
