/*
 * Pager adapter for team highlights that forwards the tapped page's item to a replaceable
 * listener, attaching the tap handler on bind and removing it on destroy.
 */
package highlights

import app.ui.views.BindingPagerAdapter
import android.view.View
import app.game.viewmodel.ImageLoaders

class TeamHighlightsAdapter(
    imageLoaders: ImageLoaders?
) : BindingPagerAdapter<TeamStatItem>(imageLoaders) {

    var itemClickListener: ((TeamStatItem) -> Unit)? = null

    private fun invokeItemClick(item: TeamStatItem, view: View) {
        itemClickListener?.invoke(item)
    }

    override fun onItemDestroyed(view: View) {
        view.setOnClickListener(null)
    }

    override fun onItemBound(view: View, item: TeamStatItem) {
        // Runs the base class's binding step before the tap handler is attached.
        super.onItemBound(view, item)
        view.setOnClickListener {
            invokeItemClick(item, it)
        }
    }
}
