/*
 * Displays the parent model's receipt info with the screen's lifecycle helper. When the submit
 * button is tapped, it asks the main controller to clear its back stack. Bindings and the click
 * listener are set in onStart; onStop clears most of them.
 */
package payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ActionButtonsBinding
import com.cytetec.tps.R
import payment.PaymentChildFragment

class ReceiptFragment : PaymentChildFragment() {

    companion object Factory {
        fun create(): Fragment = ReceiptFragment()
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: ActionButtonsBinding

    private fun onDoneClicked(@Suppress("UNUSED_PARAMETER") button: View) {
        getMainController()?.clearBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_receipt, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Receipt info fills both the team slot of the layout and the nav bar item. Without it,
        // both are left untouched.
        parentViewModel?.receiptInfo?.let {
            binding.setTeamViewModel(it)
            binding.navBar.setItem(it)
        }
        // The lifecycle helper is bound whether or not receipt info exists.
        binding.setPlayerViewModel(lifecycleHelper)
        binding.navBar.setViewModel(lifecycleHelper)
        binding.submitButton.setOnClickListener(this::onDoneClicked)
    }

    override fun onStop() {
        super.onStop()
        binding.setTeamViewModel(null)
        binding.setPlayerViewModel(null)
        binding.submitButton.setOnClickListener(null)
    }
}
