/*
 * Shows a card-entry form in the payment flow and passes its state to the shared parent view
 * model. When card number, expiry or CVC entry completes, the form's validity and card parameters
 * go to that model. Tapping submit either starts the payment or sends the failed validation to the
 * model. Listeners and observers are attached in onStart and removed in onStop. A non-null client
 * secret from the model starts authentication, with this fragment as host.
 */
package payment2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding.PaymentCardBinding
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import com.stripe.android.view.CardInputListener
import payment.PaymentChildFragment

class CardDetailsFragment : PaymentChildFragment() {

    companion object Factory {
        fun create(): Fragment = CardDetailsFragment()
    }

    private var binding by viewLifecycle<PaymentCardBinding>()

    /**
     * Maps a nullable string resource to the input layout's error. Null clears the error.
     * Otherwise the resource is resolved through the context, which gives null, and so no error,
     * when the fragment has no context.
     */
    private fun showTitleError(@StringRes resId: Int?) {
        if (resId == null) {
            binding.inputLayout.error = null
        } else {
            binding.inputLayout.error = context?.getString(resId)
        }
    }

    /**
     * Runs full validation on the card widget again and copies the result and the current card
     * parameters to the parent model. Nothing is stored when there is no parent model.
     */
    private fun updateViewModel() {
        parentViewModel?.isCardFormValid = binding.cardInput.validateAllFields()
        parentViewModel?.setCardParams(binding.cardInput.cardParams)
    }

    /**
     * Only a fully valid form starts the payment. An invalid one refreshes the model so it holds
     * the failed validity and the partial card parameters.
     */
    private fun onPayClicked(searchButton: View) {
        if (binding.cardInput.validateAllFields()) {
            parentViewModel?.executePayment()
        } else {
            updateViewModel()
        }
    }

    /**
     * Passes every activity result to the parent model after the default handling, leaving the
     * model to decide which request codes matter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        parentViewModel?.onActivityResultForPayment(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_card_details, container, false)
        // Gives the parent model to the layout as its card form state; this is null when there is
        // no parent model.
        binding.setCardFormState(parentViewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        parentViewModel?.let { parentVm ->
            parentVm.cardHolderError.observe(viewLifecycleOwner, Observer {
                showTitleError(it)
            })
            // Null secrets are ignored. Each non-null value starts authentication, with this
            // fragment passed as the host.
            parentVm.clientSecret.observe(viewLifecycleOwner, Observer { clientSecret ->
                if (clientSecret != null) {
                    parentVm.authenticatePayment(this, clientSecret)
                }
            })
        }
        // All three completion events share one handler, so the model is updated again whenever
        // any field finishes. Focus changes are ignored.
        binding.cardInput.setCardInputListener(object : CardInputListener {
            override fun onCardComplete() {
                updateViewModel()
            }

            override fun onExpirationComplete() {
                updateViewModel()
            }

            override fun onCvcComplete() {
                updateViewModel()
            }

            override fun onFocusChange(focusField: CardInputListener.FocusField) {
                /* Do nothing */
            }
        })
        binding.submitButton.setOnClickListener(View.OnClickListener { searchButton: View ->
            this.onPayClicked(searchButton)
        })
    }

    /**
     * Undoes everything onStart attached, so the next onStart does not stack a second set of
     * observers and listeners on the same view.
     */
    override fun onStop() {
        super.onStop()
        binding.cardInput.setCardInputListener(null)
        binding.submitButton.setOnClickListener(null)
        parentViewModel?.cardHolderError?.removeObservers(viewLifecycleOwner)
        parentViewModel?.clientSecret?.removeObservers(viewLifecycleOwner)
    }
}
