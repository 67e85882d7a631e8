/*
 * Shows the parent model's snackbar content in a text-pair layout while the fragment is started.
 * The binding is filled in onStart and cleared in onStop.
 */
package payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.TextPairBinding
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import payment.PaymentChildFragment

class PaymentErrorFragment : PaymentChildFragment() {

    companion object Factory {
        fun create(): Fragment = PaymentErrorFragment()
    }

    private var binding by viewLifecycle<TextPairBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_error, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If the parent model or its snackbar is missing, the item is left as it was. onStop sets
        // it back to null, so each start binds the current snackbar afresh.
        parentViewModel?.snackbar?.let { binding.setItem(it) }
    }

    override fun onStop() {
        super.onStop()
        binding.setItem(null)
    }
}
