/*
 * Last onboarding page, built on LocationPermissionFragment, that moves the onboarding activity to
 * its next page once location permission handling is done.
 */
package ui.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.views.LocationPermissionFragment
import com.caltetra.cytetec.presentation.ui.onboarding.OnBoardingActivity
import onboarding.OnBoardingPage

class OnboardingCloseFragment : LocationPermissionFragment() {

    /**
     * The safe cast makes this do nothing when the host is not an OnBoardingActivity.
     */
    override fun onLocationPermissionsDone() {
        (activity as? OnBoardingActivity)?.goToNextPage()
    }

    companion object {
        fun newInstance(screenContent: OnBoardingPage): Fragment {
            return OnboardingCloseFragment().also {
                it.arguments = Bundle().also {
                    it.putParcelable("arg_screen_content", screenContent)
                    it.putBoolean("arg_close_button", false)
                }
            }
        }
    }
}
