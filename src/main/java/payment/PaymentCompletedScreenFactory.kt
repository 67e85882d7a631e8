/*
 * Function object returning a new payment completed fragment on each invocation.
 */
package payment

import androidx.fragment.app.Fragment
import payment2.PaymentCompletedFragment

object PaymentCompletedScreenFactory : () -> Fragment {

    override fun invoke(): Fragment {
        return PaymentCompletedFragment.create()
    }
}
