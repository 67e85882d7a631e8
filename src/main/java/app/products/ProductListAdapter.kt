/*
 * Extends the shared item adapter with one click callback. On each bind it picks which view of the
 * row takes taps, and routes a tap with the bound item to whatever listener is set at that moment.
 */
package app.products

import app.binding.LoginPromptBase
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItem
import app.ui.views.ListItemAdapter

/**
 * Adapter of the products and purchased lists. A tap on a product or a receipt row, or on the
 * sign-in button of the login prompt, is handed to the click listener with that row's item.
 */
class ProductListAdapter(imageLoaders: ImageLoaders?) : ListItemAdapter(imageLoaders) {

    private var onItemClickListener: ((ListItem) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The binding type is checked first, so a login prompt row makes only its button
        // clickable, not the whole row.
        val item = itemAt(position) as ListItem
        val binding = holder.binding
        // Holders are reused, so the listener is set on every bind to capture the current item.
        val target = when {
            binding is LoginPromptBase -> binding.actionButton
            // Rows of any other type get no click listener here.
            item is ProductItem || item is ReceiptItem -> binding.root
            else -> null
        }
        // The listener field is read at tap time, so replacing it with setOnItemClickListener
        // affects rows that are already bound.
        target?.setOnClickListener { onItemClickListener?.invoke(item) }
    }

    fun setOnItemClickListener(listener: ((ListItem) -> Unit)?) {
        this.onItemClickListener = listener
    }
}
