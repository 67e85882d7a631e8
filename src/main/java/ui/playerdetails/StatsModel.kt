/*
 * Skater season summary row: six preformatted cell texts under one fixed layout, whose resource id
 * is also the view type.
 */
package ui.playerdetails

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * Season summary of a skater: goals, assists, points, plus/minus, penalty minutes and average
 * time on ice, in the order of the summary's six cells. Every value is preformatted text.
 */
class StatsModel(
    val cellOne: String,
    val cellTwo: String,
    val cellThree: String,
    val cellFour: String,
    val cellFive: String,
    val cellSix: String
) : ListItem() {

    private val layoutId = R.layout.holder_player_details_stats

    /**
     * Rows share a view type exactly when they share this layout.
     */
    override val viewType get(): Int {
        return layoutId
    }

    /**
     * A player has one summary, so any two summaries are the same item.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is StatsModel
    }

    /**
     * All six cells are compared. A change in any one of them, such as the plus/minus text alone,
     * makes this false while isSameItem stays true.
     */
    override fun hasSameContent(other: ListItem): Boolean {
        return other is StatsModel &&
                other.cellOne == cellOne &&
                other.cellTwo == cellTwo &&
                other.cellThree == cellThree &&
                other.cellFour == cellFour &&
                other.cellFive == cellFive &&
                other.cellSix == cellSix
    }
}
