package app.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.game.viewmodel.ImageLoaders

/**
 * The view type is used directly as the layout resource inflated in onCreateViewHolder.
 */
abstract class BindingAdapter2(private val eventHandler: ImageLoaders?) :
    RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Subclasses should return the data item related to the provided position.
     */
    protected abstract fun itemAt(position: Int): Any

    /**
     * Subclasses should return the layout resource for the data item at the given position.
     */
    protected abstract fun viewTypeAt(position: Int): Int


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(itemAt(position), eventHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        // Inflated without attaching, because RecyclerView adds the holder view itself.
        return BindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeAt(position)
    }
}
