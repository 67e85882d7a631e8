/*
 * Adds game clicks to the shared list adapter. A click listener is attached only to enabled,
 * non-placeholder game rows and is cleared on recycling. A click forwards the row's game to
 * whichever callback is set at that moment.
 */
package games.list

import android.view.View
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItem
import app.ui.views.ListItemAdapter
import com.cytetec.tps.R
import com.caltetra.cytetec.models.IGame

class GameListAdapter(imageLoaders: ImageLoaders?) : ListItemAdapter(imageLoaders) {

    private var gameClickListener: ((IGame) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val data = itemAt(position)

        if (data is GameItem && data.viewType == R.layout.holder_game) {
            if (!data.isDisabled && !data.isPlaceholder) {
                holder.itemView.setOnClickListener { onItemClicked(data, it) }
            }
        }
    }

    /**
     * Cleared here because binding only sets a listener for clickable games; without this, a view
     * reused for a disabled row would keep the old click.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)

        holder.itemView.setOnClickListener(null)
    }

    private fun onItemClicked(data: ListItem, view: View) {
        gameClickListener?.invoke((data as GameItem).game)
    }

    fun setOnGameClickListener(listener: ((IGame) -> Unit)?) {
        gameClickListener = listener
    }
}
