/*
 * Describes one player highlight page: nullable display fields plus the fixed layout the binding
 * pager uses for it. The factory takes plain values and wraps the player image source in a request
 * that is circular, does not cross-fade and carries a default player drawable as fallback.
 */
package highlights

import app.ui.views.BindingPagerAdapter
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.cytetec.tps.R
import app.game.viewmodel.ImageRequest

data class PlayerStatItem(
    @StringRes val statCategoryStringResId: Int?,
    @DrawableRes val logoResId: Int?,
    val teamName: String?,
    val playerImageSource: ImageRequest?,
    val statText: String?,
    val statUnitText: String?,
    val firstName: String?,
    val lastName: String?
) : BindingPagerAdapter.BindingItem() {

    /**
     * The same for every instance, whatever the constructor values are.
     */
    @LayoutRes
    override val layoutId: Int = R.layout.view_stat_highlight_player_2

    companion object {

        /**
         * Category, logo and team name must be non-null here, but the image source may be null; it
         * is passed as the request model unchanged, with the fallback drawable supplied alongside
         * it.
         */
        fun create(
            @StringRes statCategoryStringResId: Int,
            @DrawableRes logoResId: Int,
            teamName: String,
            playerImageSource: String?,
            statText: String?,
            statUnitText: String?,
            firstName: String?,
            lastName: String?
        ): PlayerStatItem {
            return PlayerStatItem(
                statCategoryStringResId, logoResId, teamName,
                ImageRequest(
                    crossFade = false,
                    model = playerImageSource,
                    fallbackModel = R.drawable.ic_player_default,
                    transform = ImageRequest.Transform.circle()
                ),
                statText, statUnitText, firstName, lastName
            )
        }
    }
}
