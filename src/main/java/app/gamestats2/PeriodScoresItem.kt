/*
 * Period-by-period scores for one game: home and away strings for periods 1 to 3, overtime,
 * shootout and total, plus team names and logo resources. The score strings are nullable, and
 * Kotlin's == treats two nulls as equal, so a period left null on both items does not count as a
 * difference. The private pair of team ids identifies the row in hasSameContent.
 */
package app.gamestats2

import app.ui.views.ListItem
import com.cytetec.tps.R

class PeriodScoresItem(
    private val homeTeamId: String,
    val homeTeamName: String,
    val homeTeamLogoResId: Int,
    private val awayTeamId: String,
    val awayTeamName: String,
    val awayTeamLogoResId: Int,
    val period1Home: String?,
    val period1Away: String?,
    val period2Home: String?,
    val period2Away: String?,
    val period3Home: String?,
    val period3Away: String?,
    val overtimeHome: String?,
    val overtimeAway: String?,
    val shootoutHome: String?,
    val shootoutAway: String?,
    val totalHome: String?,
    val totalAway: String?,
) : ListItem() {

    private val layoutId = R.layout.holder_periods

    override val viewType get(): Int {
        return layoutId
    }

    override fun isSameItem(item: ListItem): Boolean {
        // Only the per-period strings are compared. Names and logos are not included.
        return item is PeriodScoresItem &&
                item.period1Home == period1Home &&
                item.period1Away == period1Away &&
                item.period2Home == period2Home &&
                item.period2Away == period2Away &&
                item.period3Home == period3Home &&
                item.period3Away == period3Away &&
                item.overtimeHome == overtimeHome &&
                item.overtimeAway == overtimeAway &&
                item.shootoutHome == shootoutHome &&
                item.shootoutAway == shootoutAway &&
                item.totalHome == totalHome &&
                item.totalAway == totalAway
    }

    /**
     * Order matters: home A and away B does not match home B and away A.
     */
    override fun hasSameContent(item: ListItem): Boolean {
        return item is PeriodScoresItem &&
                item.homeTeamId == homeTeamId &&
                item.awayTeamId == awayTeamId
    }

}
