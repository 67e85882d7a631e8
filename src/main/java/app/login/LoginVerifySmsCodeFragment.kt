package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LoginVerifySmsCodeBinding
import com.poovam.pinedittextfield.PinField
import timber.log.Timber

/**
 * Shows the SMS code entry screen and passes the entered code to the shared login view model. In
 * onStart it binds the view model, sends the pin field's current text and sets a completion
 * listener. In onStop it clears both, so nothing reaches the view model while the fragment is
 * stopped.
 */
class LoginVerifySmsCodeFragment : LoginBaseFragment() {
    lateinit var binding: LoginVerifySmsCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginVerifySmsCodeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        Timber.v("onStart")

        binding.setModel(getViewModel())

        // Resending the field's current text keeps the view model in step with a code typed before
        // a restart; a null text is sent as null.
        getViewModel()?.setSmsCode(binding.pinField.text?.toString())

        binding.pinField.onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                getViewModel()?.setSmsCode(enteredText)

                return true
            }
        }
    }

    override fun onStop() {
        super.onStop()

        Timber.v("onStop")

        binding.setModel(null)

        // Clearing the listener keeps a code completed while stopped from reaching the view model.
        binding.pinField.onTextCompleteListener = null
    }

    companion object Factory {
        fun create(): LoginVerifySmsCodeFragment {
            return LoginVerifySmsCodeFragment()
        }
    }
}
