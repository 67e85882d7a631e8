/*
 * Menu list adapter whose callers register callbacks for entry and login clicks. Binding attaches
 * a click listener chosen by item type, and recycling removes it.
 */
package app.menu

import android.view.View
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter

class MenuAdapter(imageLoaders: ImageLoaders) : ListItemAdapter(imageLoaders) {

    /**
     * Passing null clears the callback, after which entry clicks do nothing.
     */
    private var onEntryClick: ((MenuEntry) -> Unit)? = null
    fun setOnEntryClickListener(onEntryClick: ((MenuEntry) -> Unit)?) {
        this.onEntryClick = onEntryClick
    }

    private var onLoginClick: ((LoginItem) -> Unit)? = null
    fun setOnLoginClickListener(onLoginClick: ((LoginItem) -> Unit)?) {
        this.onLoginClick = onLoginClick
    }

    private fun notifyEntryClick(data: MenuEntry, view: View) {
        onEntryClick?.invoke(data)
    }

    private fun notifyLoginClick(data: LoginItem, view: View) {
        onLoginClick?.invoke(data)
    }

    /**
     * Each listener captures the item bound at this position; other item types are not given a
     * listener here.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val item = itemAt(position)) {
            is MenuEntry -> holder.itemView.setOnClickListener { notifyEntryClick(item, it) }
            is LoginItem -> holder.itemView.setOnClickListener { notifyLoginClick(item, it) }
        }
    }

    /**
     * Clearing the listener stops a recycled view from firing a callback for its previous item.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
    }

}
