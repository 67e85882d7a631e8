/*
 * A location-permission onboarding page shown over a fixed background colour. newInstance packs
 * the page content and a close-button flag into the arguments, and the parent class builds the
 * view. This class only recolours that view, leaves through the activity's back action once
 * permissions are handled, and tells widgetStore the page closed when it is destroyed.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ext.componentFromFragment
import app.ui.views.LocationPermissionFragment
import com.cytetec.tps.R
import onboarding.OnBoardingPage

class OnboardingFragment : LocationPermissionFragment() {
    companion object {
        fun newInstance(screenContent: OnBoardingPage): Fragment {
            val args = Bundle()
            args.putParcelable("arg_screen_content", screenContent)
            args.putBoolean("arg_close_button", true)

            return OnboardingFragment().also {
                it.arguments = args
            }
        }
    }

    /**
     * Does nothing when the fragment is no longer attached, since activity is then null.
     */
    override fun onLocationPermissionsDone() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.on_boarding_bg_color
            )
        )
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        componentFromFragment().widgetStore.onClosed()
    }
}
