/*
 * Shows the receipt of one purchase, identified by a purchase id passed in the fragment arguments.
 * onCreate reads the id, onCreateView binds the ReceiptViewModel and its receipt state to the
 * layout, and onViewCreated starts the load and sends a tracking event.
 */
package app.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ScrollContentBinding as ReceiptDetailsBinding
import app.ext.componentFromFragment
import app.ui.views.TallToolbarFragment
import app.ui.views.setTopPaddingOnPreDraw
import com.cytetec.tps.R

class ReceiptDetailsFragment : TallToolbarFragment() {
    companion object {
        /**
         * Returns the base Fragment type, so callers add it without needing this class.
         */
        fun newInstance(stripePurchaseId: String): Fragment {
            val args = Bundle()
            args.putString("receipt_purchase_id", stripePurchaseId)
            val fragment = ReceiptDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var stripePurchaseId: String
    lateinit var viewModel: ReceiptViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the id no receipt can be loaded, so a missing argument throws immediately.
        stripePurchaseId = arguments?.getString("receipt_purchase_id")
                ?: throw AssertionError("Missing argument stripePurchaseId.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = componentFromFragment().viewModelFactory
        // The ViewModel is scoped to this fragment and must exist before onViewCreated calls
        // loadReceipt on it.
        viewModel = ViewModelProvider(this, factory).get(ReceiptViewModel::class.java)
        val binding = DataBindingUtil.inflate<ReceiptDetailsBinding>(inflater, R.layout.fragment_receipt_details, container, false)
        binding.setSummary(viewModel)
        // The content binding reads the same receipt state object that the ViewModel later fills,
        // so loaded data appears without rebinding.
        binding.contentBinding.setItem(viewModel.receiptDetails)
        binding.contentBinding.setViewModel(lifecycleHelper)
        binding.root.setTopPaddingOnPreDraw(this.statusBarHeight)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the ViewModel field is set by the time this is called.
        viewModel.loadReceipt(stripePurchaseId)
        componentFromFragment().screenTracker.sendNavigationEvent(ReceiptDetailsFragment::class.java, "tuotteen kuitti")
    }
}
