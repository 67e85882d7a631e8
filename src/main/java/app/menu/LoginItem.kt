/*
 * Menu login row carrying the logged-in flag and its label.
 */
package app.menu

import app.ui.views.ListItem
import com.cytetec.tps.R

class LoginItem(
    val isLoggedIn: Boolean,
    val loginText: String
) : ListItem() {

    private val layoutRes = R.layout.holder_menu_login

    /**
     * Only the label is compared, so a change to isLoggedIn alone still counts as the same item.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is LoginItem &&
                other.loginText == loginText
    }

    override fun hasSameContent(other: ListItem): Boolean = other is LoginItem

    override val viewType: Int
        get() = layoutRes

}
