/*
 * Hosts the main screen's bottom navigation, bound to a MainViewModel from the component's
 * factory. While started, it hands the navigation view and content container to the main
 * controller and reloads the playoffs flag. The view model's playoffsVisible LiveData then shows
 * or hides one menu item.
 */
package app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.BottomNavBinding
import app.config.TpsConfig
import app.ext.componentFromFragment
import app.ui.views.BaseDrawerFragment
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle

class MainFragment : BaseDrawerFragment() {

    companion object {
        fun create(): Fragment {
            return MainFragment()
        }
    }

    private lateinit var viewModel: MainViewModel
    private var binding: BottomNavBinding by viewLifecycle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        binding.lifecycleOwner = this

        // The provider is scoped to this fragment, so the same MainViewModel is returned when the
        // view is recreated.
        viewModel = componentFromFragment().viewModelFactory
            .let { ViewModelProvider(this, it) }
            .get(MainViewModel::class.java)

        binding.setNavigationState(viewModel)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Connect runs on each start and disconnect on each stop, so the controller holds this
        // fragment only while it is started; a null controller skips both.
        getMainController()?.connectMainFragment(
            this,
            binding.bottomNavigation,
            R.id.mainViewFragmentContainer
        )
        viewModel.loadPlayoffsStatus()
    }

    override fun onStop() {
        super.onStop()
        getMainController()?.disconnectMainFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null tint list leaves the menu icons in their own colours.
        binding.bottomNavigation.itemIconTintList = null

        viewModel.playoffsVisible.observe(viewLifecycleOwner) {
            updatePlayoffsTab(it)
        }
    }

    /**
     * The position in the configured map's entry order is used as the menu index, so menu items
     * must follow that order; an absent id changes nothing.
     */
    private fun updatePlayoffsTab(showPlayoffsTab: Boolean) {
        // Navigation id 9 is the playoffs tab
        val itemIndex = TpsConfig.getNavigationIds().entries
            .indexOfFirst { it.value == 9 }
            .takeIf { it != -1 } ?: return


        val tabItem = binding.bottomNavigation.menu.getItem(itemIndex)
        tabItem?.isVisible = showPlayoffsTab
    }
}
