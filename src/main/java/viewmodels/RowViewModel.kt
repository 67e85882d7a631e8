/*
 * Winning-shot competition row. Its texts and appearance names are preformatted by the caller, and
 * this class supplies only the layout and the comparisons.
 */
package viewmodels

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * One shot of the winning-shot competition: the home team's player (first text) and the away
 * team's player (second text), one of them the shooter and the other the goalkeeper in
 * parentheses, and the outcome (third text). The appearances are "winning_goal", "goal" or
 * "normal"; the divider below the row is left out after the last shot.
 */
class RowViewModel(
    val isHomeShot: Boolean,
    val shotNumber: Int,
    val firstText: String,
    val firstTextAppearance: String,
    val secondText: String,
    val secondTextAppearance: String,
    val thirdText: String,
    val thirdTextAppearance: String,
    val isIconDivider: Boolean
) : ListItem() {

    override val viewType = R.layout.holder_timeline_winning_shot_event

    /**
     * The shot number alone identifies a row, so rows with the same number are the same item even
     * when isHomeShot differs.
     */
    override fun isSameItem(other: ListItem) = other is RowViewModel && other.shotNumber == shotNumber

    /**
     * Compares every other value. An appearance change on a row, say from "normal" to
     * "winning_goal", alters content.
     */
    override fun hasSameContent(other: ListItem) =
        other is RowViewModel && other.isHomeShot == isHomeShot && other.firstText == firstText &&
            other.firstTextAppearance == firstTextAppearance && other.secondText == secondText &&
            other.secondTextAppearance == secondTextAppearance && other.thirdText == thirdText &&
            other.thirdTextAppearance == thirdTextAppearance && other.isIconDivider == isIconDivider
}
