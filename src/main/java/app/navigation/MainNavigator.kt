/*
 * Turns the app's navigation requests into fragment transactions, dialogs, activity starts and
 * browser intents, building on BaseNavigator's routes map and transaction helpers. The init block
 * registers deep-link handlers and puts a MainFragment into the host container when that container
 * is empty. That fragment must then call connectMainFragment, so tabs can be shown in its child
 * container, and call disconnectMainFragment when it goes. Tab switches replace the child fragment
 * and update currentViewId. Every other screen replaces the host container and adds a named
 * back-stack entry, which getToolbar, navigateBack and clearBackStack pop.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads.RoadBlockAdFragment
import app.analytics.ScreenTracker
import app.article.ArticleFragment
import app.config.TpsConfig
import app.coupon.ObtainCouponFragment
import app.gamecard.NavigationTarget
import app.gamedetails.GameDetailsFragment
import app.games2.PlayoffGamesFragment
import app.login.LoginMainFragment
import app.navigation2.BaseNavigator
import app.navigation2.MainViewRegistry
import app.purchase.ProductDetailsFragment
import app.purchase.ReceiptDetailsFragment
import app.webview.VideoPlayerFragment
import app.welvotix.WelvoTixFragment
import com.caltetra.cytetec.models.Ad
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.presentation.MainActivity
import com.caltetra.cytetec.presentation.ui.stats.table.StatsTablesActivity
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import notification.NotificationHelper
import notification.NotificationSettings
import notification.settings.NotificationChannelsFragment
import notification.settings.NotificationSettingsFragment
import payment.PaymentFragment
import player.PlayerFragment
import team.TeamFragment
import timber.log.Timber
import ui.dialog.AllNotificationsFragment
import ui.dialog.GameListFilterFragment
import ui.dialog.OnboardingFragment
import ui.dialog.SingleGameNotificationsFragment

/**
 * Opens the app's screens in [MainActivity]: the main tabs inside the connected main fragment,
 * every other screen over them in the host container with a back-stack entry, dialogs, and links.
 */
class MainNavigator(
    private val activity: MainActivity,
    private val defaultViewId: Int,
    private val registry: MainViewRegistry<Fragment>,
    private val screenTracker: ScreenTracker,
    private val notificationSettings: NotificationSettings
) : BaseNavigator(activity) {

    /**
     * Set by connectMainFragment and cleared only when that same instance disconnects, compared by
     * identity, so a late disconnect from an older main fragment leaves a newer one in place.
     */
    private var mainFragment: Fragment? = null
    /**
     * The tab last shown, null until the first tab transaction runs. It is kept across main
     * fragments, so a reconnected main fragment with an empty container reopens this tab instead
     * of defaultViewId.
     */
    private var currentViewId: Int? = null

    /** Opens the TV service's page from the league home. */
    val cmoreOpener: ((View) -> Unit)? = { openUrlInBrowser(activity.getString(R.string.tv_service_url)) }

    /** Opens the betting service's page from the league home. */
    val veikkausOpener: ((View) -> Unit)? = { openUrlInBrowser(activity.getString(R.string.betting_service_url)) }

    /**
     * Deep-link handlers go into the routes map inherited from BaseNavigator, keyed by the Uri's
     * path. Each handler reads its own query parameters and opens nothing when a required one is
     * missing.
     */
    init {
        // Both parameters are needed: ?season=s1&gameId=42 opens game details with no initial
        // view, while a link with only gameId does nothing.
        routes[PATH_GAME] = { uri ->
            val season = uri.getQueryParameter("season")
            val gameId = uri.getQueryParameter("gameId")
            if (season != null && gameId != null) openGameDetails(season, gameId, null)
        }
        routes[PATH_PRODUCT] = { uri ->
            val productId = uri.getQueryParameter("productId")
            val productType = uri.getQueryParameter("productType")
            when {
                // productId is checked first, so a link carrying both parameters opens by id and
                // productType is ignored.
                productId != null -> openProductDetails(null, productId)
                productType != null -> openProductDetailsByType(productType)
            }
        }
        // The url goes through openUrl, so a link to one of the app's own pages is routed again
        // and any other link opens in the browser.
        routes[PATH_LINK] = { uri -> uri.getQueryParameter("url")?.let { openUrl(url = it) } }
        // Only an empty host container gets a new MainFragment, so a fragment the manager has
        // already restored, for instance after recreation, is kept. commit() is asynchronous, so
        // the fragment is added after init returns.
        if (activity.supportFragmentManager.findFragmentById(activity.hostContainerId) == null) {
            activity.supportFragmentManager.beginTransaction()
                .replace(activity.hostContainerId, app.main.MainFragment())
                .commit()
        }
    }

    /** The main fragment hands over its bottom navigation, and the tabs open in [containerId]. */
    fun connectMainFragment(fragment: Fragment, bottomNavigation: BottomNavigationView, containerId: Int) {
        mainFragment = fragment
        bottomNavigation.setOnItemSelectedListener { item ->
            showMainView(fragment, registry.getMainViewId(item.itemId), containerId)
        }
        // A container that already holds a tab fragment, for instance one restored with the main
        // fragment, gets no selection or replacement here.
        val shown = fragment.childFragmentManager.findFragmentById(containerId)
        if (shown == null) {
            val viewId = currentViewId ?: defaultViewId
            bottomNavigation.selectedItemId = registry.getMenuIdForViewId(viewId)
            showMainView(fragment, viewId, containerId)
        }
    }

    fun disconnectMainFragment(fragment: Fragment) {
        if (mainFragment === fragment) mainFragment = null
    }

    /**
     * Returns true without a transaction when viewId is already shown; otherwise returns
     * transactFragment's result. currentViewId and the screen event change only inside the
     * transaction block.
     */
    private fun showMainView(fragment: Fragment, viewId: Int, containerId: Int): Boolean {
        // Both checks are needed: currentViewId can match while a newly connected main fragment's
        // container is still empty, and the tab must then still be created.
        if (viewId == currentViewId && fragment.childFragmentManager.findFragmentById(containerId) != null) {
            return true
        }
        return transactFragment(fragment) { manager ->
            manager.beginTransaction().replace(containerId, registry.createView(viewId)).commitNow()
            // The commitNow above runs the replace synchronously, so currentViewId and the tracked
            // screen change only after the new tab fragment is in place.
            currentViewId = viewId
            registry.getScreenName(viewId)?.let { screenTracker.sendNavigationEvent(fragment.javaClass, it) }
        }
    }

    /**
     * Replaces whatever fills the host container, the main fragment included, and records a
     * back-stack entry named by tag. Tags may repeat, so opening two products stacks two
     * product_details entries.
     */
    private fun open(screen: Fragment, tag: String) {
        transactActivity(activity) { manager ->
            manager.beginTransaction()
                .replace(activity.hostContainerId, screen, tag)
                .addToBackStack(tag)
                .commit()
        }
        runCommand("close_drawer_if_open")
    }

    override fun getToolbar(): Boolean {
        val manager = activity.supportFragmentManager
        // Entries are popped only while state is not saved, because FragmentManager throws
        // IllegalStateException for a pop after onSaveInstanceState. Returns true when a pop was
        // requested; the pop itself runs asynchronously.
        if (manager.backStackEntryCount > 0 && !manager.isStateSaved) {
            manager.popBackStack()
            return true
        }
        return false
    }

    fun popBackStack() {
        getToolbar()
    }

    fun navigateBack() {
        // getToolbar also returns false when state is saved, so in that case the activity finishes
        // even if back-stack entries remain.
        if (!getToolbar()) activity.finish()
    }

    /**
     * Pops every entry (a null name with POP_BACK_STACK_INCLUSIVE), leaving whatever the host
     * container held before the first open call, normally the main fragment.
     */
    fun clearBackStack() {
        transactActivity(activity) { manager ->
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun startActivity2(intent: Intent) {
        activity.startActivity(intent)
    }

    fun openGameDetails(game: IGame): Unit = openGameDetails(game.season, game.id, null)

    /**
     * initialViewId is passed to GameDetailsFragment. It is null for plain links and games, and a
     * target's extraId when called from openNavigationTarget.
     */
    private fun openGameDetails(season: String, gameId: String, initialViewId: Int?): Unit =
        open(GameDetailsFragment.newInstance(season, gameId, initialViewId), "game_details")

    fun openNavigationTarget(game: IGame, target: NavigationTarget) {
        when (target.target) {
            "nav_target_buy_tickets" -> target.url?.let { openUrlInBrowser(it) }
            "nav_target_game_details" -> openGameDetails(game.season, game.id, target.extraId)
        }
    }

    fun openGameNotificationsDialog(season: String, gameId: String, gameStartsAt: Long) {
        showDialog(activity, SingleGameNotificationsFragment.newInstance(season, gameId, gameStartsAt), "game_notifications")
    }

    fun openGameListFilterDialog() {
        showDialog(activity, GameListFilterFragment.newInstance(), "game_list_filter")
    }

    fun openPlayoffsPairGames(phaseNumber: Int, pairNumber: Int) =
        open(PlayoffGamesFragment.newInstance(phaseNumber, pairNumber), "playoff_games")

    fun openTeamDetails(teamId: String) = open(TeamFragment.create(teamId), "team")

    fun openPlayerDetails(teamId: String, playerId: String) =
        open(PlayerFragment.newInstance(teamId, playerId), "player")

    fun openPlayerStatsTable(category: Int?, serie: String, teamId: String?) {
        activity.startActivity(StatsTablesActivity.createPlayerStatsIntent(activity, category, serie, teamId))
    }

    fun openTeamStatsTable(category: Int?, serie: String) {
        activity.startActivity(StatsTablesActivity.createTeamStatsIntent(activity, category, serie))
    }

    fun openArticleDetails(url: String) = open(ArticleFragment.newInstance(url), "article")

    fun openVideo(url: String) {
        showDialog(activity, VideoPlayerFragment.newInstance(url), "video")
    }

    fun openYoutubeVideo(title: String? = null, videoUrl: String) = openVideo(videoUrl)

    /** Opens the link in the phone's browser. */
    fun openUrlInBrowser(url: String) {
        // When no app handles ACTION_VIEW for the url, startActivity throws
        // ActivityNotFoundException, which is logged instead of crashing.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No browser for %s", url)
        }
    }

    fun openUrlInBrowser(title: String?, url: String) = openUrlInBrowser(url)

    /** Links to the app's own pages are routed inside the app; others open in the browser. */
    fun openUrl(title: String? = null, url: String) {
        val uri = Uri.parse(url)
        // Uri.parse does not validate, so a url without a scheme has a null scheme and goes to the
        // browser. Only an exact match of the deep-link scheme reaches navigate.
        if (uri.scheme == NotificationHelper.DEEP_LINK_SCHEME) navigate(uri) else openUrlInBrowser(url)
    }

    fun openVeikkausHelp(url: String) = openUrlInBrowser(url)

    fun openAd(ad: Ad) {
        val productId = ad.productId
        val link = ad.link
        // productId wins over link. Null and empty strings both count as missing, and an ad with
        // neither opens nothing.
        when {
            !productId.isNullOrEmpty() -> openProductDetails(null, productId)
            !link.isNullOrEmpty() -> openUrl(url = link)
        }
    }

    fun showRoadBlockAd(ad: Ad) {
        showDialog(activity, RoadBlockAdFragment.newInstance(ad).apply { adClickListener = { openAd(it) } }, "road_block_ad")
    }

    fun openProductDetails(ad: Ad?, productId: String) =
        open(ProductDetailsFragment.newInstanceById(productId), "product_details")

    fun openProductDetailsByType(productType: String) =
        open(ProductDetailsFragment.newInstanceByType(productType), "product_details")

    fun openProductPayment(productId: String) = open(PaymentFragment.newInstance(productId), "payment")

    fun openObtainCoupon(productId: String) = open(ObtainCouponFragment.newInstance(productId), "coupon")

    fun openReceiptDetails(purchaseId: String) = open(ReceiptDetailsFragment.newInstance(purchaseId), "receipt")

    fun openLogin(args: Bundle? = null) = open(LoginMainFragment.create().apply {
        // The fragment's own arguments are copied into a new Bundle and args are added on top, so
        // a key in args replaces the same key from create(). Null args leave the arguments as
        // created.
        if (args != null) arguments = Bundle(arguments ?: Bundle()).apply { putAll(args) }
    }, "login")

    fun openWelvoTix() = open(WelvoTixFragment.newInstance(), "season_cards")

    /** The channel settings from Android 8 on, the app's own sound and vibrate settings before. */
    fun openNotificationSettings() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        open(NotificationChannelsFragment.createFragment(), "notification_settings")
    } else {
        open(NotificationSettingsFragment.createFragment(), "notification_settings")
    }

    fun openAllNotificationsDialog() {
        showDialog(activity, AllNotificationsFragment.newInstance(), "all_notifications")
    }

    /** The club config's location-permission page, with its close button. */
    fun openLocationPermissionOnBoarding() {
        // The first configured screen of that type is used; if the config has none, nothing opens.
        TpsConfig.onboardingScreens.firstOrNull { it.screenType == LOCATION_PERMISSION_SCREEN }?.let {
            open(OnboardingFragment.newInstance(it), "location_permission")
        }
    }

    companion object {
        private const val LOCATION_PERMISSION_SCREEN = "on_boarding_location_permission_screen"
        private const val PATH_GAME = "/game"
        private const val PATH_PRODUCT = "/product"
        private const val PATH_LINK = "/link"
    }
}
