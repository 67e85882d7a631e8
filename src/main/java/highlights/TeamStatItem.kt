/*
 * Describes one team highlight page, with nullable display fields and a fixed layout. It is a
 * plain class rather than a data class, so two items with equal fields are still unequal. The
 * factory requires non-null category, logo, team name and value text and passes every argument
 * through unchanged.
 */
package highlights

import app.ui.views.BindingPagerAdapter
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.cytetec.tps.R

/**
 * Data holder for a stats item.
 */
class TeamStatItem(
    @StringRes val statCategoryStringResId: Int?,
    @DrawableRes val logoResId: Int?,
    val teamName: String?,
    val statValueText: String?,
    val statText: String?,
    val statUnitText: String?
) : BindingPagerAdapter.BindingItem() {

    /**
     * Fixed for every instance, independent of the constructor values.
     */
    @LayoutRes
    override val layoutId: Int = R.layout.view_stat_highlight_team

    companion object {

        /**
         * Unlike the player factory, no value is wrapped or converted here.
         */
        fun create(
            @StringRes statCategoryStringResId: Int,
            @DrawableRes logoResId: Int,
            teamName: String,
            statValueText: String,
            statText: String?,
            statUnitText: String?
        ): TeamStatItem {
            return TeamStatItem(
                statCategoryStringResId,
                logoResId,
                teamName,
                statValueText,
                statText,
                statUnitText
            )
        }
    }
}
