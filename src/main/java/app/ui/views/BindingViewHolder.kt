package app.ui.views

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.game.viewmodel.ImageLoaders

open class BindingViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the data model object to the layout.
     */
    fun bind(data: Any, helper: ImageLoaders?) {
        // Generated binding variable ids for the item and the image loaders
        binding.setVariable(3, data)
        // The ids 3 and 13 must match the generated binding variable ids for the item and the
        // image loaders in every layout used here.
        binding.setVariable(13, helper)
        // Binds immediately so a recycled holder never draws the previous item's data.
        binding.executePendingBindings()
    }
}
