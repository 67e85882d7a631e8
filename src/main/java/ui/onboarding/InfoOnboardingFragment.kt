/*
 * Shows an informational onboarding page by data binding the OnBoardingPage passed in the
 * arguments. newInstance stores the page, onCreate restores it or throws AssertionError, and
 * onCreateView inflates the binding and gives it lifecycleHelper and the page.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ImageTextBinding2
import app.ui.views.BaseToolbarFragment
import com.cytetec.tps.R
import onboarding.OnBoardingPage

class InfoOnboardingFragment : BaseToolbarFragment() {

    lateinit var screenContent: OnBoardingPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getParcelable<OnBoardingPage>("arg_screen_content")?.let {
            screenContent = it
        } ?: throw AssertionError("Missing argument screenContent")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding: ImageTextBinding2 = DataBindingUtil.inflate(
            inflater, R.layout.fragment_on_boarding_info_screen, container, false
        )

        // screenContent is already set here, since onCreate runs before onCreateView.
        binding.setTeamModel(lifecycleHelper)
        binding.setRatioModel(screenContent)

        return binding.root
    }

    companion object {

        fun newInstance(onBoardingScreen: OnBoardingPage): Fragment {
            return InfoOnboardingFragment().also {
                it.arguments = Bundle().also {
                    it.putParcelable("arg_screen_content", onBoardingScreen)
                }
            }
        }
    }
}
