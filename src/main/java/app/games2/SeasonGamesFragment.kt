/*
 * Hosts a pager of month pages whose tab titles come from the view model's months stream, while
 * each page asks for its games back through getGames. onCreateView obtains the view model and
 * inflates the binding, onViewCreated attaches MonthPagerAdapter to the pager and tab strip, and
 * onStart then subscribes to the months stream until onStop disposes it. The back and filter icons
 * react to taps only between onResume and onPause. The starting month from the first emission is
 * applied once per fragment instance.
 */
package app.games2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.TpsConfig
import app.ext.componentFromFragment
import app.ui.views.BaseDrawerFragment
import app.ui.views.ListItem
import app.ui.views.adjustTopPadding
import com.google.android.material.tabs.TabLayout
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.FragmentSeasonGamesBinding
import games.list.GameFilter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Shows one season's games as month tabs and supplies each month's game list through
 * GamesProvider, with analytics on or off according to TpsConfig.
 */
class SeasonGamesFragment : BaseDrawerFragment(), GamesProvider {

    /**
     * Bound to the view lifecycle through the delegate, so it is only valid while a view exists.
     */
    private var binding: FragmentSeasonGamesBinding by viewLifecycle()
    private var subscription: Disposable? = null
    private lateinit var gameMonthsAdapter: MonthPagerAdapter
    private lateinit var viewModel: GamesListViewModel
    /**
     * Becomes true after the first months emission, so later emissions or a restart after onStop
     * never override the tab the user picked, even after the view is rebuilt.
     */
    private var monthSelected = false
    override val persistent = true

    /**
     * Reads the analytics flag on each call, so every page request uses the current value.
     */
    override fun getGames(gameFilter: GameFilter): Flowable<List<ListItem>> {
        return viewModel.getGamesList(gameFilter, TpsConfig.isAnalyticsEnabled())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = componentFromFragment()
        // Scoped to this fragment, so a rebuilt view gets the same view model instance.
        viewModel = ViewModelProvider(this, component.viewModelFactory).get(GamesListViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_season_games, container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Listeners are removed here and set again in onResume, so taps act only while the
        // fragment is resumed.
        binding.backImage.setOnClickListener(null)
        binding.iconImage.setOnClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        binding.backImage.setOnClickListener { getMainController()?.navigateBack() }
        binding.iconImage.setOnClickListener { getMainController()?.openGameListFilterDialog() }
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, which has already set the lateinit gameMonthsAdapter; the pair
        // holds the month list and an optional index to preselect.
        subscription = viewModel.getGameMonths()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    gameMonthsAdapter.setMonths(it.first)
                    if (!monthSelected) {
                        // A null index selects nothing, but the flag is still set, so no later
                        // emission selects a month either.
                        it.second?.let(::selectMonth)
                        monthSelected = true
                    }
                }
    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter icon is made visible only when analytics is enabled; otherwise the layout's
        // own visibility stays.
        if (TpsConfig.isAnalyticsEnabled()) {
            binding.iconImage.setVisibility(View.VISIBLE)
        }
        gameMonthsAdapter = MonthPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = gameMonthsAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        componentFromFragment().screenTracker.sendNavigationEvent(SeasonGamesFragment::class.java, "ottelut")
    }

    /**
     * The pager jumps without animation, and the tab is selected now if the tab strip is laid out,
     * otherwise after its next layout pass.
     */
    private fun selectMonth(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
        //tab view must be laid out
        if (ViewCompat.isLaidOut(binding.tabLayout) && !binding.tabLayout.isLayoutRequested) {
            binding.tabLayout.getTabAt(index)?.select()
        } else {
            binding.tabLayout.addOnLayoutChangeListener(SelectTabOnLayout(index))
        }
    }

    /**
     * A one-shot listener that removes itself on the first layout change and then selects the tab;
     * it assumes it is registered on a TabLayout.
     */
    private class SelectTabOnLayout(val tabIndex: Int) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, aLeft: Int, aTop: Int, aRight: Int, aBottom: Int, bLeft: Int, bTop: Int, bRight: Int, bBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            (v as TabLayout).getTabAt(tabIndex)?.select()
        }
    }

    companion object {
        fun create(): Fragment {
            return SeasonGamesFragment()
        }
    }
}
