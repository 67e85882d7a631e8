/*
 * Streams the drawer menu's rows and signs the user out. menuItems() combines the token state from
 * AuthTokenStore with one read of the link rows, and buildItems() rebuilds every pair into the
 * full list. logout() only clears tokens in the store.
 */
package icons

import app.auth.storage.AuthTokenStore
import app.menu.AppVersionHeader
import app.menu.LoginItem
import app.menu.MenuEntry
import app.menu.SubtitleItem
import app.menu.VersionNumberItem
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.caltetra.cytetec.models.MenuRow
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import menu.MenuConfigStore

/**
 * The drawer menu: the app header, the login row (follows the stored admin token), the
 * notification settings and season cards entries, the club's links and the version row.
 */
class IconViewModel(
    val imageLoader: ImageLoader,
    private val menuConfigStore: MenuConfigStore,
    private val authTokenStore: AuthTokenStore
) : BaseViewModel() {

    /**
     * The menu's rows. The texts come from the caller's resources; a login row text is picked by
     * the login state. A failed read of the links leaves the links out.
     */
    fun menuItems(
        headerIconRes: Int,
        headerTitle: String,
        versionText: String,
        loginText: String,
        logoutText: String,
        notificationsText: String,
        seasonCardsText: String,
        linksTitle: String
    ): Flowable<List<ListItem>> {
        // The error is logged, then replaced by an empty list, so a bad link file never fails the
        // combined stream. The Single becomes a one-item Flowable.
        val links = menuConfigStore.menuRows()
            .doOnError { Logger.logError(it, "Reading the menu links failed") }
            .onErrorReturnItem(emptyList())
            .toFlowable()
        // combineLatest waits for both sources, then emits again for every later token state,
        // pairing it with the one link list. subscribeOn puts the resource read and the token
        // subscription on the io scheduler.
        return Flowable.combineLatest(authTokenStore.hasTokenFlowable, links,
            { loggedIn: Boolean, rows: List<MenuRow> ->
                buildItems(loggedIn, rows, headerIconRes, headerTitle, versionText,
                    if (loggedIn) logoutText else loginText, notificationsText, seasonCardsText, linksTitle)
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Example: with two link rows the list holds the header, login, notifications, season cards,
     * subtitle, two links and the version row, 8 items. With no rows it holds 5, with no subtitle.
     */
    private fun buildItems(
        loggedIn: Boolean,
        rows: List<MenuRow>,
        headerIconRes: Int,
        headerTitle: String,
        versionText: String,
        loginText: String,
        notificationsText: String,
        seasonCardsText: String,
        linksTitle: String
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()
        items.add(AppVersionHeader(headerIconRes, headerTitle, versionText))
        items.add(LoginItem(loggedIn, loginText))
        items.add(MenuEntry.notificationsEntry(notificationsText))
        items.add(MenuEntry.seasonCardsEntry(seasonCardsText))
        if (rows.isNotEmpty()) {
            items.add(SubtitleItem(linksTitle))
            rows.forEach { items.add(MenuEntry.fromMenuRow(it)) }
        }
        items.add(VersionNumberItem(versionText))
        return items
    }

    /** Signs out: clears both stored tokens, which turns the login row back to "sign in". */
    fun logout() {
        authTokenStore.clearAdminToken()
        authTokenStore.clearTicketMasterToken()
    }
}
