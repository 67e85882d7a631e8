/*
 * Feeds a ViewPager with pages inflated by data binding from a list of items, each item naming its
 * own layout. setItems swaps the list and notifies the pager. Because getItemPosition always
 * returns POSITION_NONE, every existing page is destroyed and rebuilt after a change. Each page
 * binds its item and the eventHandler, and the subclass can adjust it in onItemBound. The root
 * view is itself the page key that isViewFromObject compares.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.game.viewmodel.ImageLoaders
import logging.Logger

abstract class BindingPagerAdapter<T : BindingPagerAdapter.BindingItem>(private val eventHandler: ImageLoaders?) :
    PagerAdapter() {

    private var items: List<T>? = null

    abstract class BindingItem {
        @get:LayoutRes
        abstract val layoutId: Int
    }

    fun setItems(items: List<T>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        onItemDestroyed(view)
        container.removeView(view)
    }

    protected abstract fun onItemDestroyed(view: View)

    override fun getCount(): Int {
        return if (items == null) {
            0
        } else items!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Logger.instance.log("instantiateItem: %s", position)
        // This relies on setItems having supplied a non-null list; while items is null, getCount
        // returns 0.
        val item = items!![position]
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            item.layoutId, container, false
        )
        // Generated binding variable ids for the item and the image loaders
        binding.setVariable(3, item)
        binding.setVariable(13, eventHandler)
        onItemBound(binding.root, item)
        container.addView(binding.root)
        return binding.root
    }

    protected open fun onItemBound(view: View, item: T) {}

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        // Pages are rebuilt after setItems so they show the current items.
        return PagerAdapter.POSITION_NONE
    }
}
