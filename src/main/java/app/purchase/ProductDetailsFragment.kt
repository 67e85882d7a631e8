/*
 * Shows one product and routes its single action button to payment, login or coupon screens. Each
 * factory stores the identifier under the same argument key, with a flag saying whether it is a
 * product id or a product type. onCreate reads the arguments, onCreateView creates the ViewModel
 * and binds it, and onViewCreated starts the load, which needs that ViewModel. A click asks the
 * ViewModel which navigation action applies and maps it to a main-controller call.
 */
package app.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.ProductDetailBindingBase as ProductDetailsBinding
import app.ext.componentFromFragment
import app.ui.views.TallToolbarFragment
import app.ui.views.setTopPaddingOnPreDraw
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle

class ProductDetailsFragment : TallToolbarFragment() {
    companion object {
        fun newInstanceById(productId: String): ProductDetailsFragment {
            val args = Bundle()
            args.putString("arg_product_id", productId)
            args.putBoolean("arg_find_by_prodcut_type", false)
            val fragment = ProductDetailsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The type string goes under the id key. The flag set here tells the ViewModel to look the
         * product up by type.
         */
        fun newInstanceByType(productType: String): ProductDetailsFragment {
            val args = Bundle()
            args.putString("arg_product_id", productType)
            args.putBoolean("arg_find_by_prodcut_type", true)
            val fragment = ProductDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: ProductDetailsBinding by viewLifecycle()

    private lateinit var productIdentifier: String
    private lateinit var viewModel: ProductDetailsViewModel
    private var findByType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument fails fast with AssertionError instead of loading nothing.
        productIdentifier = arguments?.getString("arg_product_id")
                ?: throw AssertionError("Missing argument productId.")
        findByType = arguments?.getBoolean("arg_find_by_prodcut_type", false)
                ?: throw AssertionError("Missing argument productIdIsType.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, container, false)
        // The ViewModel is scoped to this fragment, so it survives view recreation. It must be
        // assigned here before onViewCreated calls init on it.
        viewModel = ViewModelProvider(this, componentFromFragment().viewModelFactory).get(ProductDetailsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.productView.setStatsModel(viewModel)
        binding.productView.setMatchInfo(lifecycleHelper)
        binding.root.setTopPaddingOnPreDraw(this.statusBarHeight)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The click listener exists only between onStart and onStop, so clicks are handled only
        // while the fragment is started.
        binding.productView.purchaseText.setOnClickListener { onActionClicked(it) }
    }

    override fun onStop() {
        super.onStop()
        binding.productView.purchaseText.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the flag decides whether productId is known right away (id mode) or only after
        // the product loads (type mode).
        viewModel.init(productIdentifier, findByType)
        componentFromFragment().screenTracker.sendNavigationEvent(ProductDetailsFragment::class.java, "tuote", productIdentifier)
    }

    private fun handleNavigation(action: String) {
        when (action) {
            // In type mode, viewModel.productId stays null until the product arrives. Until then
            // this branch only logs a warning. A null controller makes any branch a silent no-op.
            ProductDetailsViewModel.NAV_OPEN_PAYMENT -> {
                viewModel.productId?.let {
                    getMainController()?.openProductPayment(it)
                } ?: timber.log.Timber.w("ProductId is unknown. Can't navigate to PaymentScreen.")
            }
            ProductDetailsViewModel.NAV_OPEN_LOGIN -> {
                getMainController()?.openLogin()
            }
            ProductDetailsViewModel.NAV_USE_COUPON -> viewModel.productId?.let {
                getMainController()?.openObtainCoupon(it)
            } ?: timber.log.Timber.w("ProductId is unknown. Can't obtain coupon.")
            else -> timber.log.Timber.w("Undefined navigation action: %s", action)
        }
    }

    private fun onActionClicked(view: View) {
        handleNavigation(viewModel.getNavigationAction())
    }
}
