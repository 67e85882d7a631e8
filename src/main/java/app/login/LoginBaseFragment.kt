/*
 * Lets child login fragments reach the SmsLoginViewModel owned by their parent LoginMainFragment,
 * and gives null when there is none.
 */
package app.login

import timber.log.Timber
import app.ui.views.BaseDrawerFragment

abstract class LoginBaseFragment : BaseDrawerFragment() {
    fun getViewModel(): SmsLoginViewModel? {
        val parent = parentFragment
        return if (parent != null) {
            if (parent is LoginMainFragment) {
                parent.getLoginViewModel()
            } else {
                // Any other parent is logged as an error and yields null, the same result as
                // having no parent.
                Timber.e("LoginFragment can only exist inside %s", LoginMainFragment::class.java.canonicalName)
                null
            }
        } else {
            null
        }
    }
}
