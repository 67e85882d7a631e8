/*
 * Pager adapter for player highlights that hands each tapped page's item to a replaceable
 * listener, attaching the tap handler on bind and removing it on destroy.
 */
package highlights

import app.ui.views.BindingPagerAdapter
import android.view.View
import app.game.viewmodel.ImageLoaders

class PlayerHighlightsAdapter(
    imageLoaders: ImageLoaders?
) : BindingPagerAdapter<PlayerStatItem>(imageLoaders) {

    /**
     * While null, taps do nothing; the fragment sets it on resume and clears it on pause.
     */
    var itemClickListener: ((PlayerStatItem) -> Unit)? = null

    private fun invokeItemClick(item: PlayerStatItem, view: View) {
        itemClickListener?.invoke(item)
    }

    override fun onItemDestroyed(view: View) {
        view.setOnClickListener(null)
    }

    override fun onItemBound(view: View, item: PlayerStatItem) {
        view.setOnClickListener {
            invokeItemClick(item, it)
        }
    }
}
