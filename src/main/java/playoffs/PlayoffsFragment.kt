/*
 * Shows one tab per playoffs phase, each page being a PlayoffsPhaseFragment. onViewCreated gets
 * the PlayoffsRepository view model and wires the pager, the tabs and a tracker that reports each
 * selected page. Between onStart and onStop it feeds the repository's phases into the adapter on
 * the main thread and opens a suggested tab once.
 */
package playoffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ext.componentFromFragment
import app.ui.views.BaseDrawerFragment
import app.ui.views.adjustTopPadding
import app.view.PageSelectedListener
import com.google.android.material.tabs.TabLayout
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.FragmentPlayoffsBinding
import com.caltetra.cytetec.models.PlayoffsPhase
import pager.getPageTitleOrNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PlayoffsFragment : BaseDrawerFragment() {

    private var binding: FragmentPlayoffsBinding by viewLifecycle()
    private var subscription: Disposable? = null

    /**
     * Public because PlayoffsPhaseFragment pages read it through parentFragment. It is assigned in
     * onViewCreated, before the pager adapter can create those pages.
     */
    lateinit var viewModel: PlayoffsRepository
    private lateinit var phasesAdapter: PlayoffsPhaseAdapter
    /**
     * Kept for the life of the fragment instance, so later emissions after a restart do not move
     * the user away from the tab they picked.
     */
    private var initialTabSelected: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playoffs, container, false)
        binding.getRoot().adjustTopPadding()
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Runs again on each start and is disposed in onStop, so phase updates only reach a
        // started view.
        subscription = viewModel.getPhases().observeOn(AndroidSchedulers.mainThread()).subscribe { this.onPhasesLoaded(it) }
    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repositoryComponent = componentFromFragment().viewModelFactory
        viewModel = ViewModelProvider(this, repositoryComponent).get(PlayoffsRepository::class.java)
        // Phase names are string resource ids, resolved to titles here.
        phasesAdapter = PlayoffsPhaseAdapter(childFragmentManager) { getResources().getString(it) }
        val callback = componentFromFragment().screenTracker
        val pageChangeListener = PageSelectedListener {
            val title = phasesAdapter.getPageTitleOrNull(it)
            callback.sendNavigationEvent(PlayoffsFragment::class.java, "playoffs", title)
        }

        binding.viewPager.adapter = phasesAdapter
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // Comes after setting the adapter, because the tabs are built from the adapter's pages and
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * The second value is an optional tab index. For example, (phases, 2) shows every phase and
     * selects the third tab, but only on the first emission that carries an index.
     */
    private fun onPhasesLoaded(data: Pair<List<PlayoffsPhase>, Int?>) {
        phasesAdapter.setPhases(data.first)
        val initialTab = data.second
        if (initialTab != null && !initialTabSelected) {
            selectTab(initialTab)
            initialTabSelected = true
        }
    }

    private fun selectTab(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
        val tabLayout = binding.tabLayout

        // A tab can only be selected once the tab layout has been laid out
        if (ViewCompat.isLaidOut(tabLayout) && !tabLayout.isLayoutRequested) {
            tabLayout.getTabAt(position)?.select()
        } else {
            // Right after setPhases the tabs may not be laid out yet, so selection waits for the
            // tab layout's next layout pass.
            tabLayout.addOnLayoutChangeListener(TabSelectOnLayoutListener(position))
        }
    }

    class TabSelectOnLayoutListener(private val tabIndex: Int) : View.OnLayoutChangeListener {

        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // It removes itself first so it acts on one layout pass only. An index past the last
            // tab yields null, and then nothing is selected.
            view.removeOnLayoutChangeListener(this)
            (view as TabLayout).getTabAt(tabIndex)?.select()
        }
    }

    companion object {

        fun create(): Fragment {
            return PlayoffsFragment()
        }
    }
}
