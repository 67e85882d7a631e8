package app.ui.views

import androidx.recyclerview.widget.DiffUtil

abstract class ListItem {

    /**
     * Returns span size of item.
     * By default span size is always 1 which is default.
     */
    open val spanSize = 1

    /**
     * List item view type.
     */
    abstract val viewType: Int

    /**
     * Checks whether list items represent the same item.
     */
    abstract fun isSameItem(other: ListItem): Boolean

    /**
     * Checks whether current list item has same content with other list item.
     */
    abstract fun hasSameContent(other: ListItem): Boolean

    companion object {

        /**
         * Returns function which is capable to calculate diff result for of list items.
         */
        val diffCallback: (List<ListItem>, List<ListItem>) -> DiffUtil.DiffResult
            get() = DiffResultFactory
    }
}
