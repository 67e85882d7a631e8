/*
 * Shows an onboarding page that embeds a favorite team selection screen as a child fragment.
 * newInstance stores the OnBoardingPage in the arguments, onCreate reads it back and fails fast
 * when it is absent, and onViewCreated uses the page's title and description resources to build
 * the child. The child is created only when none with its tag exists yet.
 */
package ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.views.BaseToolbarFragment
import com.cytetec.tps.R
import onboarding.OnBoardingPage
import teams.FavoriteTeamSelectionFragment

class FavoriteTeamsOnboardingFragment : BaseToolbarFragment() {

    lateinit var screenContent: OnBoardingPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one newInstance writes; the elvis branch fires only when the
        // argument is missing, because the let block returns Unit.
        arguments?.getParcelable<OnBoardingPage>("arg_screen_content")?.let {
            screenContent = it
        } ?: throw AssertionError("Missing argument screen content")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_on_boarding_favorite_teams,
            container,
            false
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the fragment manager restores the tagged child, so this lookup stops a
        // fresh replace from discarding it.
        childFragmentManager.findFragmentByTag(TAG_ON_BOARDING_FAVORITE_TEAM_SELECTION)
            ?: childFragmentManager.let { fm ->
                val title = getString(screenContent.titleRes)
                val body = getString(screenContent.descriptionRes)
                val selectionFragment = FavoriteTeamSelectionFragment.newInstance(title, body)
                // The container id must be present in the inflated layout, or the transaction
                // fails when it runs.
                fm.beginTransaction().replace(
                    R.id.favorite_selection_fragment_container,
                    selectionFragment,
                    TAG_ON_BOARDING_FAVORITE_TEAM_SELECTION
                ).commit()
            }
    }

    companion object {
        private const val TAG_ON_BOARDING_FAVORITE_TEAM_SELECTION =
            "on_boaring_favorite_team_selection"

        fun newInstance(onBoardingScreen: OnBoardingPage): Fragment {
            return FavoriteTeamsOnboardingFragment().also {
                it.arguments = Bundle().also {
                    it.putParcelable("arg_screen_content", onBoardingScreen)
                }
            }
        }
    }
}
