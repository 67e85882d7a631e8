/*
 * Shows the drawer menu in a RecyclerView and turns its taps into navigation. The view model is
 * fetched in onCreateView and the adapter built in onViewCreated. The row stream and both click
 * listeners exist only from onStart to onStop, which attach and then remove them. All navigation
 * goes through MainActivity's command handler when it is a MainNavigator; with any other activity
 * or handler a tap does nothing.
 */
package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentMenuBinding
import app.ext.componentFromFragment
import app.menu.LoginItem
import app.menu.MenuAdapter
import app.menu.MenuEntry
import app.navigation.MainNavigator
import com.caltetra.cytetec.presentation.MainActivity
import com.caltetra.lib.lifecycle.viewLifecycle
import com.cytetec.tps.R
import icons.IconViewModel
import io.reactivex.disposables.Disposable
import logging.Logger

/**
 * The drawer menu: login row, notification settings, season cards, the club's links and the app
 * version. Every tap closes the drawer.
 */
class MenuFragment : Fragment() {

    private lateinit var viewModel: IconViewModel
    private lateinit var adapter: MenuAdapter
    private var binding: FragmentMenuBinding by viewLifecycle()
    /**
     * Set in onStart and disposed in onStop, so the stream runs only while the fragment is
     * started.
     */
    private var subscription: Disposable? = null

    /**
     * Looked up on each use, so it follows the current activity and is null when detached.
     */
    private val navigator: MainNavigator?
        get() = (activity as? MainActivity)?.commandHandler as? MainNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider keeps one IconViewModel per fragment, so a recreated view reuses the
        // same instance.
        viewModel = ViewModelProvider(this, componentFromFragment().viewModelFactory)
            .get(IconViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MenuAdapter(viewModel.imageLoader)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        adapter.setOnEntryClickListener { onEntryClick(it) }
        adapter.setOnLoginClickListener { onLoginClick(it) }
        // Texts are read from resources at every start. The link read cannot fail the stream, so
        // errors here come from the token state and are only logged.
        subscription = adapter.diffItems(
            viewModel.menuItems(
                headerIconRes = R.drawable.tps_small_logo,
                headerTitle = getString(R.string.menu_app_title),
                versionText = getString(R.string.menu_version, versionName()),
                loginText = getString(R.string.menu_login),
                logoutText = getString(R.string.menu_logout),
                notificationsText = getString(R.string.menu_notifications),
                seasonCardsText = getString(R.string.menu_season_cards),
                linksTitle = getString(R.string.menu_links_title)
            )
        ).subscribe({}, { Logger.logError(it, "Menu items failed") })
    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
        // The listeners are cleared after disposing so the adapter cannot call into a stopped
        // fragment.
        adapter.setOnEntryClickListener(null)
        adapter.setOnLoginClickListener(null)
    }

    private fun versionName(): String {
        val context = requireContext()
        // versionName may be null in PackageInfo; orEmpty() makes it an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    /** Logged out: opens the login; logged in: signs out, which turns the row back. */
    private fun onLoginClick(item: LoginItem) {
        if (item.isLoggedIn) {
            viewModel.logout()
        } else {
            navigator?.openLogin()
        }
        closeDrawer()
    }

    private fun onEntryClick(entry: MenuEntry) {
        // The type check comes first, so an ExternalLinkEntry opens its url whatever its key. An
        // entry that matches no branch still closes the drawer.
        when {
            entry is MenuEntry.ExternalLinkEntry -> navigator?.openUrlInBrowser(entry.url)
            entry.key == MenuEntry.KEY_NOTIFICATIONS -> navigator?.openNotificationSettings()
            entry.key == MenuEntry.KEY_SEASON_CARDS -> navigator?.openWelvoTix()
        }
        closeDrawer()
    }

    private fun closeDrawer() {
        navigator?.runCommand("close_drawer_if_open")
    }

    companion object {
        fun newInstance(): MenuFragment = MenuFragment()
    }
}
