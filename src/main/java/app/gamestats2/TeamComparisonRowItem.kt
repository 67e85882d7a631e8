/*
 * One team comparison row. It holds the home and away value texts with their text styles, a bar
 * value for each side, a category style and a bar percentage. The private statCategory is the
 * row's identity in hasSameContent, while isSameItem covers every other field.
 */
package app.gamestats2

import androidx.annotation.StyleRes
import app.ui.views.ListItem
import com.cytetec.tps.R

class TeamComparisonRowItem(
    private val statCategory: String,
    @StyleRes val homeValueStyleId: Int,
    val homeTeamValueText: String,
    @StyleRes val awayValueStyleId: Int,
    val awayTeamValueText: String,
    val awayBarValue: Int,
    val homeBarValue: Int,
    @StyleRes val categoryStyleId: Int,
    val barPercent: Int,
) : ListItem() {

    /**
     * spanSize returns this value, so the row takes two grid spans rather than one.
     */
    private val columnSpan = 2

    private val layoutId = R.layout.holder_game_stats_team_comparison_row

    override val viewType get() = layoutId

    override val spanSize get() = columnSpan

    override fun isSameItem(item: ListItem): Boolean {
        return item is TeamComparisonRowItem &&
                item.homeValueStyleId == homeValueStyleId &&
                item.homeTeamValueText == homeTeamValueText &&
                item.awayTeamValueText == awayTeamValueText &&
                item.awayValueStyleId == awayValueStyleId &&
                item.awayBarValue == awayBarValue &&
                item.homeBarValue == homeBarValue &&
                item.categoryStyleId == categoryStyleId &&
                item.barPercent == barPercent
    }

    override fun hasSameContent(item: ListItem): Boolean {
        return item is TeamComparisonRowItem && item.statCategory == statCategory
    }

}
