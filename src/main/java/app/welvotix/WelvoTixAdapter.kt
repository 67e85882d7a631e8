/*
 * Binds season card rows and lets a caller react to ticket taps. After the base binding,
 * onBindViewHolder picks the clickable layout for the holder's binding type. It routes taps to the
 * listener set through setOnTicketClickListener, passing the item's ticketId.
 */
package app.welvotix

import android.view.View
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter
import app.binding.AbstractTicketBinding
import app.binding.PlayerCardBinding2

/**
 * Adapter that populates the season card list.
 */
class WelvoTixAdapter :
    ListItemAdapter {
    private var onTicketClickListener: ((Int) -> Unit)? = null

    constructor(imageLoaders: ImageLoaders?) : super(imageLoaders)

    private fun onItemClicked(item: WelvoTixItem, view: View) {
        onTicketClickListener?.invoke(item.ticketId)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every row here is assumed to be a WelvoTixItem; any other item type makes the cast
        // throw.
        val item = itemAt(position) as WelvoTixItem
        val layout = if (holder.binding is PlayerCardBinding2) {
            holder.binding.cardLayout
        } else if (holder.binding is AbstractTicketBinding) {
            holder.binding.ticketLayout
        } else {
            null
        }
        // Only items with a shareUrl are tappable. The listener is cleared otherwise, so a reused
        // holder does not keep the click from an earlier item.
        if (item.shareUrl != null) {
            layout?.setOnClickListener { onItemClicked(item, it) }
        } else {
            layout?.setOnClickListener(null)
        }
    }

    fun setOnTicketClickListener(listener: ((Int) -> Unit)?) {
        this.onTicketClickListener = listener
    }
}
