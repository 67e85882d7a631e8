/*
 * List row with no data, so any two instances count as the same row with the same content.
 */
package app.products

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * Row of the purchased tab that asks a signed-out user to sign in, with a sign-in button.
 */
class LoginPromptItem : ListItem() {

    override val viewType: Int = R.layout.holder_purchased_login_needed

    /**
     * There is no identity to compare, so the diff keeps one prompt row in place across updates
     * instead of rebinding it.
     */
    override fun isSameItem(other: ListItem): Boolean = other is LoginPromptItem

    override fun hasSameContent(other: ListItem): Boolean = other is LoginPromptItem
}
