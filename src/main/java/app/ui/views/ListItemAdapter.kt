/*
 * Adapts a list of ListItem to the binding adapter base, taking the view type and the bound object
 * from the item at each position and passing ListItem.diffCallback to the base class.
 */
package app.ui.views

import app.game.viewmodel.ImageLoaders

open class ListItemAdapter(eventHandlers: ImageLoaders?) :
    DiffListAdapter<ListItem>(eventHandlers, ListItem.diffCallback) {

    override fun viewTypeAt(position: Int): Int {
        // A null list or a null entry is treated as an internal inconsistency and raises an
        // AssertionError naming the adapter class and the position.
        val item = getItems()?.get(position)
        if (item != null) {
            return item.viewType
        } else {
            throw AssertionError(
                "Inconsistency in " +
                        javaClass.simpleName + " at " + position
            )
        }
    }

    override fun itemAt(position: Int): Any {
        val item = getItems()?.get(position)
        if (item != null) {
            return item
        } else {
            throw AssertionError(
                "Inconsistency in " +
                        javaClass.simpleName + " at " + position
            )
        }
    }
}
