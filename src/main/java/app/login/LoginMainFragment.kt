/*
 * Hosts the SMS login flow and owns the SmsLoginViewModel that its child fragments read through
 * getLoginViewModel. The view model's step LiveData drives navigation. Each step swaps the child
 * fragment shown in the container, and "exit_login" leaves the flow. The current step and request
 * id are saved to the Bundle and handed back to the view model in onViewCreated. The step is
 * observed only between onStart and onStop.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.LoginBinding as LoginMainBinding
import com.cytetec.tps.R
import app.ext.componentFromFragment
import timber.log.Timber
import app.ui.views.TallToolbarFragment
import app.ui.views.setTopPaddingOnPreDraw

class LoginMainFragment : TallToolbarFragment() {
    private var viewModel: SmsLoginViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LoginMainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_main, container, false)

        binding.lifecycleOwner = this@LoginMainFragment

        val viewModelFactory = this@LoginMainFragment.componentFromFragment().viewModelFactory

        // Scoping the view model to this fragment keeps one instance per LoginMainFragment, which
        // every child shares through LoginBaseFragment.getViewModel.
        viewModel = ViewModelProvider(this@LoginMainFragment, viewModelFactory).get(SmsLoginViewModel::class.java)

        binding.setViewModel(viewModel)

        binding.root.setTopPaddingOnPreDraw(statusBarHeight)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The keys must match the ones read in onViewCreated; a null step value or request id is
        // stored as null.
        viewModel?.let {
            outState.putString("saved_state_current_step", it.step.value)
            outState.putString("saved_state_request_id", it.requestId)
        }
    }

    override fun onStart() {
        super.onStart()

        Timber.v("onStart")

        // LiveData sends the latest step to a newly started observer, so every restart dispatches
        // the current step again; adding children only if absent keeps this from stacking
        // duplicates.
        viewModel?.step?.observe(this@LoginMainFragment, Observer { step ->
            if (step != null) {
                this@LoginMainFragment.handleFragmentResult(step)
            }
        })
    }

    override fun onStop() {
        super.onStop()

        Timber.v("onStop")

        // Removing observers here means onStart adds exactly one observer per start instead of
        // adding another on every restart.
        viewModel?.step?.removeObservers(this@LoginMainFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val previousStep = savedInstanceState?.getString("saved_state_current_step")
        val requestId = savedInstanceState?.getString("saved_state_request_id")

        // On the first creation savedInstanceState is null, so restoreState receives two nulls.
        viewModel?.restoreState(previousStep, requestId)

        getNavIconDrawable()?.setColor(requireContext().getColor(R.color.login_toolbar_nav_icon_color))
    }

    fun getLoginViewModel(): SmsLoginViewModel? {
        return viewModel
    }

    /**
     * The child fragment tag is the same string as the step, and steps with no branch here are
     * ignored.
     */
    private fun handleFragmentResult(step: String) {
        when (step) {
            "request_sms_code" -> addChildFragmentIfAbsent("request_sms_code", R.id.loginChildFragmentContainer) {
                Timber.v("Init LoginRequestSmsFragment")
                LoginRequestSmsFragment.Factory.create()
            }

            "verify_sms_code" -> addChildFragmentIfAbsent("verify_sms_code", R.id.loginChildFragmentContainer) {
                Timber.v("Init LoginVerifySmsCodeFragment")
                LoginVerifySmsCodeFragment.Factory.create()
            }

            "exit_login" -> {
                // Leave login and return to the previous screen.
                getMainController()?.popBackStack()

                // After popping this screen, the optional argument flag decides whether
                // openWelvoTix runs too; with no arguments or the flag unset, only the pop
                // happens.
                arguments?.let {
                    if (it.getBoolean("should_open_season_card_fragment")) {
                        getMainController()?.openWelvoTix()
                    }
                }
            }
        }
    }

    companion object Factory {
        fun create(): LoginMainFragment {
            return LoginMainFragment()
        }
    }
}
