/*
 * List adapter for playoffs pairs that forwards clicks on pair rows to a replaceable listener. It
 * drops row click handlers when views are recycled.
 */
package playoffs

import android.view.View
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter
import com.caltetra.cytetec.models.PlayoffsPair
import items.PlayoffsPairItem

class PlayoffsPairAdapter(imageLoaders: ImageLoaders?) : ListItemAdapter(imageLoaders) {

    private var pairClickListener: ((PlayoffsPair) -> Unit)? = null

    private fun handleClick(data: Any, view: View) {
        pairClickListener?.invoke((data as PlayoffsPairItem).pair)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = itemAt(position)
        // Only pair items get a click handler from here. With no listener set, a click does
        // nothing.
        if (data is PlayoffsPairItem) {
            holder.itemView.setOnClickListener { this.handleClick(data, it) }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        // Cleared so a reused view does not keep the previous row's handler.
        holder.itemView.setOnClickListener(null)
    }

    fun setPairClickListener(listener: ((PlayoffsPair) -> Unit)?) {
        pairClickListener = listener
    }
}
