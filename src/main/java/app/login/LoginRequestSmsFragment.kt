/*
 * Shows the SMS request screen and binds the shared login view model only while the fragment is
 * started. The view model is set in onStart and cleared in onStop, so the binding holds no view
 * model while stopped.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LoginRequestSmsBinding
import timber.log.Timber

class LoginRequestSmsFragment : LoginBaseFragment() {
    lateinit var binding: LoginRequestSmsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginRequestSmsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        Timber.v("onStart")

        // Resolved on each start; if the parent is missing or is not LoginMainFragment, the
        // binding gets null.
        binding.setViewModel(getViewModel())
    }

    override fun onStop() {
        super.onStop()

        Timber.v("onStop")

        binding.setViewModel(null)
    }

    companion object Factory {
        fun create(): LoginRequestSmsFragment {
            return LoginRequestSmsFragment()
        }
    }
}
