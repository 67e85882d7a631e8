/*
 * Builds a tabbed pager of stats pages whose view model is created here and reached by child pages
 * through the public viewModel field.
 */
package app.stats2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ext.componentFromFragment
import app.ui.views.BaseDrawerFragment
import app.ui.views.adjustTopPadding
import app.view.PageSelectedListener
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.FragmentStatsMainBinding
import pager.getPageTitleOrNull

/**
 * This fragment is used to present the latest standings/stats highlights.
 */
class StatsMainFragment : BaseDrawerFragment() {

    override val persistent = true
    private var binding: FragmentStatsMainBinding by viewLifecycle()
    /**
     * Set in onCreateView, so children can read it once they start; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StatsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val component = componentFromFragment()
        viewModel = ViewModelProvider(this, component.viewModelFactory).get(StatsViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stats_main, container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = this.context
        // The context may be null here and is passed on as is.
        val adapter = StatsPagerAdapter(context, childFragmentManager)
        val screenTracker = componentFromFragment().screenTracker

        // Each page selection sends a navigation event with the fixed string and that page's
        // title, or null when the adapter has no title for the index.
        val pageListener = PageSelectedListener { index ->
            val pageTitle = adapter.getPageTitleOrNull(index)
            screenTracker.sendNavigationEvent(
                    StatsMainFragment::class.java, "tilastot", pageTitle)
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(pageListener)
        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    companion object {
        fun create(): Fragment {
            return StatsMainFragment()
        }
    }
}
