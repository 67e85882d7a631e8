/*
 * Carries five on/off flags for the period filter: one each for the three periods, overtime and
 * the shootout. The view reads these flags to render the filter.
 */
package app.gamestats2

import app.ui.views.ListItem
import com.cytetec.tps.R

class PeriodFilterItem(
    val firstPeriod: Boolean,
    val secondPeriod: Boolean,
    val thirdPeriod: Boolean,
    val overtime: Boolean,
    val shootout: Boolean,
) : ListItem() {

    private val layoutId = R.layout.holder_game_stats_period_filter

    override val viewType get(): Int {
        return layoutId
    }

    override fun isSameItem(item: ListItem): Boolean {
        // Compares the first three periods, overtime and the shootout flag.
        return item is PeriodFilterItem &&
                item.firstPeriod == firstPeriod &&
                item.secondPeriod == secondPeriod &&
                item.thirdPeriod == thirdPeriod &&
                item.overtime == overtime &&
                item.shootout == shootout
    }

    /**
     * This is true for any other PeriodFilterItem, so every instance matches here and only
     * isSameItem tells flag changes apart.
     */
    override fun hasSameContent(item: ListItem): Boolean {
        return item is PeriodFilterItem
    }

}
