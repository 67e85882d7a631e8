/*
 * Shows the welcome onboarding page by data binding the OnBoardingPage from the arguments.
 * newInstance stores the page, onCreate restores it or throws AssertionError, and onCreateView
 * binds lifecycleHelper as presenter and the page as model.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.HeaderBinding
import app.ui.views.BaseToolbarFragment
import com.cytetec.tps.R
import onboarding.OnBoardingPage

class WelcomeOnboardingFragment : BaseToolbarFragment() {

    lateinit var screenContent: OnBoardingPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getParcelable<OnBoardingPage>("arg_screen_content")?.let {
            screenContent = it
        } ?: throw AssertionError("Missing argument screen content")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        val binding: HeaderBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_on_boarding_welcome_screen, container, false
        )

        binding.setPresenter(lifecycleHelper)
        // screenContent is initialised here because onCreate always runs before onCreateView.
        binding.setModel(screenContent)

        return binding.root
    }

    companion object {
        fun newInstance(screenContent: OnBoardingPage): Fragment {
            return WelcomeOnboardingFragment().also {
                it.arguments = Bundle().also {
                    it.putParcelable("arg_screen_content", screenContent)
                }
            }
        }
    }
}
