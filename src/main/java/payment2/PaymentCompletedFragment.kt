/*
 * A factory and view for the payment-completed step: create returns a new instance, and its view
 * is a fixed layout inflated without attaching it to the container.
 */
package payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cytetec.tps.R
import payment.PaymentChildFragment

class PaymentCompletedFragment : PaymentChildFragment() {

    companion object Factory {
        fun create(): Fragment = PaymentCompletedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_completed, container, false)
    }
}
