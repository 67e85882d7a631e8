/*
 * Carries no data, so diffing matches any two instances as one unchanged item. Instances come only
 * from create, because the constructor is private.
 */
package ui.playerdetails

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * Empty row at the top of the player details list that leaves the player's photo, shown behind
 * the list, in view.
 */
class DetailsViewModel private constructor() : ListItem() {

    private val layoutId = R.layout.holder_player_details_space

    override val viewType get(): Int {
        return layoutId
    }

    override fun isSameItem(other: ListItem): Boolean {
        return other is DetailsViewModel
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is DetailsViewModel
    }

    companion object ImageHeaderFactory {
        fun create(): DetailsViewModel = DetailsViewModel()
    }
}
