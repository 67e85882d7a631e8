/*
 * Shows the purchased tab. The rows come from the view model's receipts stream, which supplies the
 * receipt, login prompt and placeholder items. Taps on a receipt open its details and taps on the
 * prompt's button open sign-in. The subscription lives from onViewCreated to onDestroyView.
 */
package app.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerPanelBinding2
import com.caltetra.lib.lifecycle.viewLifecycle
import com.cytetec.tps.R
import io.reactivex.disposables.Disposable

/**
 * The purchased tab: the signed-in user's receipts, each leading to its details; a sign-in prompt
 * when signed out, and a placeholder when nothing has been bought.
 */
class PurchasedProductsFragment : ProductsChildFragment() {

    /**
     * Tied to the view lifecycle, so it may be read only while the view exists.
     */
    private var binding: RecyclerPanelBinding2 by viewLifecycle()
    private var receiptsSubscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_receipts, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view model the list stays empty and nothing is subscribed.
        val viewModel = getProductsViewModel() ?: return

        val adapter = ProductListAdapter(lifecycleHelper)
        // Placeholder rows never reach this listener, because the adapter attaches no click to
        // them.
        adapter.setOnItemClickListener { item ->
            when (item) {
                is ReceiptItem -> item.receipt.purchaseId?.let { getMainController()?.openReceiptDetails(it) }
                is LoginPromptItem -> getMainController()?.openLogin()
            }
        }
        // A receipt without a purchase id does nothing when tapped.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // The adapter applies the diffs itself; an error is only logged, and after it the receipt
        // list stops updating.
        receiptsSubscription = adapter.diffItems(viewModel.getReceipts())
            .subscribe({ }, { timber.log.Timber.e(it, "Error in receipts list.") })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed with the view; a recreated view subscribes again.
        receiptsSubscription?.dispose()
    }

    companion object {
        fun newInstance(): Fragment = PurchasedProductsFragment()
    }
}
