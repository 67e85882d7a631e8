/*
 * Hosts the payment flow: it reads the product id from its arguments, binds a PaymentViewModel to
 * the layout and swaps the child screen whenever the view model's screen state changes. Calls run
 * in lifecycle order: onCreate reads productId, onCreateView creates viewModel, onViewCreated
 * starts the view model with any saved screen, and onStart and onStop attach and detach the state
 * observer. The current screen state is written to the saved instance state so that a recreated
 * fragment can ask for the same screen.
 */
package payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentPaymentMainBinding
import app.ext.componentFromFragment
import app.ui.views.TallToolbarFragment
import app.ui.views.setTopPaddingOnPreDraw
import com.cytetec.tps.R
import payment.PaymentViewModel.Companion.STATE_CARD_DETAILS
import payment.PaymentViewModel.Companion.STATE_ERROR
import payment.PaymentViewModel.Companion.STATE_PAYMENT_COMPLETED
import payment.PaymentViewModel.Companion.STATE_RECEIPT

class PaymentFragment : TallToolbarFragment() {

    lateinit var viewModel: PaymentViewModel

    lateinit var productId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only newInstance fills this argument; without it the fragment fails at creation.
        productId = arguments?.getString(ARG_PRODUCT_TO_PAY_ID)
            ?: throw AssertionError("Missing arg productId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<FragmentPaymentMainBinding>(
                inflater,
                R.layout.fragment_payment_main,
                container,
                false
            )

        val factory = componentFromFragment()
            .viewModelFactory

        // Scoped to this fragment, so a recreated view gets the same view model instance;
        // viewModel must be set here before onViewCreated and onStart read it.
        viewModel = ViewModelProvider(this, factory)
            .get(PaymentViewModel::class.java)

        binding.setViewModel(viewModel)

        binding.root.setTopPaddingOnPreDraw(statusBarHeight)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(SAVED_STATE_CURRENT_SCREEN, viewModel.screenState.value)
    }

    override fun onStart() {
        super.onStart()

        // Added in every onStart and removed in onStop, so at most one observer is active.
        // LiveData sends the current value on observe, which re-applies the screen after each
        // restart.
        viewModel.screenState.observe(this) { newState ->
            handlePaymentState(newState)
        }
    }

    override fun onStop() {
        super.onStop()

        viewModel.screenState.removeObservers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model ignores every init after the first, so the saved screen is used only by a
        // fresh view model.
        viewModel.init(productId, savedInstanceState?.getString(SAVED_STATE_CURRENT_SCREEN))
    }

    /**
     * Each known state puts its own child screen into the shared container; null or any other
     * string changes nothing.
     */
    private fun handlePaymentState(newState: String?) {
        when (newState) {
            STATE_CARD_DETAILS -> {
                addChildFragmentIfAbsent(
                    STATE_CARD_DETAILS,
                    R.id.paymentChildFragmentContainer,
                    CardDetailsScreenFactory
                )
            }
            STATE_PAYMENT_COMPLETED -> {
                addChildFragmentIfAbsent(
                    STATE_PAYMENT_COMPLETED,
                    R.id.paymentChildFragmentContainer,
                    PaymentCompletedScreenFactory
                )
            }
            STATE_ERROR -> {
                addChildFragmentIfAbsent(
                    STATE_ERROR,
                    R.id.paymentChildFragmentContainer,
                    ErrorScreenFactory
                )
            }
            STATE_RECEIPT -> {
                addChildFragmentIfAbsent(
                    STATE_RECEIPT,
                    R.id.paymentChildFragmentContainer,
                    ReceiptScreenFactory
                )
            }
        }
    }

    companion object {

        private const val ARG_PRODUCT_TO_PAY_ID = "arg_product_to_pay_id"

        private const val SAVED_STATE_CURRENT_SCREEN = "saved_state_current_payment_sceen"

        fun newInstance(productId: String): Fragment {
            return PaymentFragment().apply {
                arguments = Bundle().apply { putString(ARG_PRODUCT_TO_PAY_ID, productId) }
            }
        }
    }
}
