package playoffitems

import app.game.viewmodel.ImageRequest
import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * The image row below the pairs of the final phase.
 */
class ProfileViewModel(val avatarRequest: ImageRequest) : ListItem() {

    override val viewType: Int = R.layout.holder_finals_img

    /**
     * A phase has at most one such row.
     */
    override fun isSameItem(other: ListItem): Boolean = other is ProfileViewModel

    override fun hasSameContent(other: ListItem): Boolean {
        return other is ProfileViewModel && other.avatarRequest.model == avatarRequest.model
    }
}
