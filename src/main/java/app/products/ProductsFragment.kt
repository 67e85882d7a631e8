/*
 * Hosts the products screen. It creates the ProductsViewModel from the component's factory,
 * inflates the layout, and fills a ViewPager with ProductsPagerAdapter tabs linked to a TabLayout.
 * The tab set depends on the remote config flag read from the view model. Each page selection
 * sends a navigation event with that page's title. onCreateView has to run first, because
 * onViewCreated reads both binding and viewModel.
 */
package app.products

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
import app.binding.ProductsBinding as FragmentProductsMainBinding
import com.caltetra.lib.lifecycle.viewLifecycle
import pager.getPageTitleOrNull

class ProductsFragment : BaseDrawerFragment() {

    private var binding: FragmentProductsMainBinding by viewLifecycle()
    /**
     * Stays null until onCreateView runs; child fragments reach it through getViewModel, so an
     * earlier call gives them null.
     */
    private var viewModel: ProductsViewModel? = null

    fun getViewModel() = viewModel

    override val isTallToolbar = true

    companion object {
        fun newInstance(): Fragment {
            return ProductsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModelFactory = componentFromFragment().viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductsViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_main, container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ProductsPagerAdapter(context, childFragmentManager)

        // Only an explicit false adds the purchased tab; a true flag or a null viewModel leaves
        // the adapter with its single default products tab.
        if (viewModel?.isRemoteConfigEnabled() == false) {
            adapter.setTabs(listOf(R.string.products, R.string.purchased_products))
        }
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val screenTracker = componentFromFragment().screenTracker
        val pageSelectedCallback: (Int) -> Unit = { pagePosition ->
            val title = adapter.getPageTitleOrNull(pagePosition)
            screenTracker.sendNavigationEvent(ProductsFragment::class.java, "kupongit", title)
        }
        binding.viewPager.addOnPageChangeListener(PageSelectedListener(callback = pageSelectedCallback))
    }
}
