/*
 * Base for screens placed inside the payment fragment. parentViewModel is recomputed on each read:
 * it returns the view model of a PaymentFragment parent, and for any other parent it logs an error
 * and returns null.
 */
package payment

import app.ui.views.BaseDrawerFragment

abstract class PaymentChildFragment : BaseDrawerFragment() {

    protected val parentViewModel: PaymentViewModel?
        get() {
            val parentFragment = parentFragment

            if (parentFragment is PaymentFragment) {
                return parentFragment.viewModel
            } else {
                timber.log.Timber.e(
                    "%s is not child of %s",
                    javaClass.simpleName,
                    PaymentFragment::class.java
                )
            }
            return null
        }

}
