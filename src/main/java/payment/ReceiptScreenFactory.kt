/*
 * Function object returning a new receipt fragment on each invocation.
 */
package payment

import androidx.fragment.app.Fragment
import payment2.ReceiptFragment

object ReceiptScreenFactory : () -> Fragment {

    override fun invoke(): Fragment {
        return ReceiptFragment.create()
    }
}
