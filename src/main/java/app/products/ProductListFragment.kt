/*
 * Shows the products tab. It gets its view model from the parent fragment and builds a list
 * adapter whose clicks open product details. It keeps the adapter's diff stream subscribed while
 * the view exists and disposes it in onDestroyView.
 */
package app.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProductsBinding2
import com.caltetra.lib.lifecycle.viewLifecycle
import com.cytetec.tps.R
import io.reactivex.disposables.Disposable

/**
 * The products tab: the club's products, each leading to its details.
 */
class ProductListFragment : ProductsChildFragment() {

    /**
     * Tied to the view lifecycle, so it may be read only between onCreateView and the destruction
     * of that view.
     */
    private var binding: ProductsBinding2 by viewLifecycle()
    private var productsSubscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_available, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view model the list gets no adapter and nothing is subscribed.
        val viewModel = getProductsViewModel() ?: return

        // The empty text shows while the view model has no products.
        binding.setVisible(viewModel.getHasProducts())

        // The images for the rows are loaded through the fragment's lifecycleHelper.
        val adapter = ProductListAdapter(lifecycleHelper)
        adapter.setOnItemClickListener { item ->
            if (item is ProductItem) {
                // A product without an id is ignored; the first argument to openProductDetails is
                // always null here.
                item.product.id?.let { getMainController()?.openProductDetails(null, it) }
            }
        }
        binding.productsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.productsRecyclerView.adapter = adapter

        // The success callback does nothing, since the adapter applies the diffs itself. An error
        // is logged, and after it the list stops updating.
        productsSubscription = adapter.diffItems(viewModel.getProducts())
            .subscribe({ }, { timber.log.Timber.e(it, "Error in products list.") })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed with the view so that updates never reach a dead adapter; a new view subscribes
        // again in onViewCreated.
        productsSubscription?.dispose()
    }

    companion object {
        fun newInstance(): Fragment = ProductListFragment()
    }
}
