/*
 * Function object returning a new payment error fragment on each invocation.
 */
package payment

import androidx.fragment.app.Fragment
import payment2.PaymentErrorFragment

object ErrorScreenFactory : () -> Fragment {

    override fun invoke(): Fragment {
        return PaymentErrorFragment.create()
    }
}
