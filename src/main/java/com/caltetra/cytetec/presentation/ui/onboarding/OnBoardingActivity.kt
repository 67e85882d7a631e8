/*
 * Steps through a list of onboarding pages built from the club config, showing each page as a
 * fragment in one container and keeping the shared button in step with the current page. pageIndex
 * is the only page state: it is saved across recreation, and the button is reset from it whether
 * or not a fragment has to be added. goToNextPage is the one way forward, and it ends in
 * finishOnboarding after the last page.
 */
package com.caltetra.cytetec.presentation.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ActivityOnboardingBinding
import app.config.TpsConfig
import app.ext.componentFromActivity
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import onboarding.OnBoardingPage
import ui.onboarding.FavoriteTeamsOnboardingFragment
import ui.onboarding.InfoOnboardingFragment
import ui.onboarding.OnboardingCloseFragment
import ui.onboarding.WelcomeOnboardingFragment

/**
 * The first-run pages, one at a time: the welcome page, the pages that the club config lists
 * (info pages and the location-permission page), then the favourite teams page. The button moves
 * on; the location-permission page moves on by itself once its question is answered. Finishing
 * the last page records onboarding as done and opens the main screen.
 */
class OnBoardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var pages: List<OnBoardingPage>
    private var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        // The pages are rebuilt from the config on every creation; only the index survives
        // recreation.
        pages = buildPages(TpsConfig.onboardingScreens)
        // A null bundle and a missing key both give 0, so a fresh start begins at the first page.
        pageIndex = savedInstanceState?.getInt(KEY_PAGE_INDEX) ?: 0

        // After recreation the fragment manager restores the current page.
        if (supportFragmentManager.findFragmentById(R.id.onboardingFragmentContainer) == null) {
            showPage()
        } else {
            // After recreation the button comes new from the layout, so its visibility and text
            // are applied again for the saved page.
            updateButton()
        }
        binding.nextButton.setOnClickListener { goToNextPage() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE_INDEX, pageIndex)
    }

    /** Shows the next page, or finishes onboarding after the last one. */
    fun goToNextPage() {
        if (pageIndex < pages.size - 1) {
            // For example, with 4 pages, indexes 0 to 2 move forward, and a tap at index 3
            // finishes.
            pageIndex++
            showPage()
        } else {
            finishOnboarding()
        }
    }

    private fun showPage() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.onboardingFragmentContainer, pageFragment(pages[pageIndex]))
            .commit()
        updateButton()
    }

    /** The location-permission page has its own buttons; the last page's button finishes. */
    private fun updateButton() {
        val page = pages[pageIndex]
        binding.nextButton.visibility =
            if (page.screenType == SCREEN_LOCATION_PERMISSION) View.GONE else View.VISIBLE
        binding.nextButton.setText(
            if (pageIndex == pages.size - 1) R.string.on_boarding_done else R.string.on_boarding_next
        )
    }

    private fun finishOnboarding() {
        // Recorded before the main screen starts; finish() then removes this activity, so Back
        // from the main screen does not return here.
        componentFromActivity().widgetStore.setOnboardingDone()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        private const val KEY_PAGE_INDEX = "page_index"

        const val SCREEN_WELCOME = "on_boarding_welcome_screen"
        const val SCREEN_INFO = "on_boarding_info_screen"
        const val SCREEN_LOCATION_PERMISSION = "on_boarding_location_permission_screen"
        const val SCREEN_FAVORITE_TEAMS = "on_boarding_favorite_teams_screen"

        private val welcomePage = OnBoardingPage(
            SCREEN_WELCOME,
            R.string.on_boarding_title_welcome,
            R.string.on_boarding_welcome_text,
            R.drawable.tps_logo
        )

        private val favoriteTeamsPage = OnBoardingPage(
            SCREEN_FAVORITE_TEAMS,
            R.string.on_boarding_title_favorite_teams,
            R.string.on_boarding_favorite_teams_text,
            0
        )

        /**
         * The config's pages in their order, with the welcome page first and the favourite teams
         * page last where the config does not list them itself. Unknown screen types are left out.
         */
        fun buildPages(configPages: List<OnBoardingPage>): List<OnBoardingPage> {
            val known = configPages.filter {
                // Filters by exact screen type, so any other type string is dropped.
                it.screenType in listOf(SCREEN_WELCOME, SCREEN_INFO, SCREEN_LOCATION_PERMISSION, SCREEN_FAVORITE_TEAMS)
            }
            val pages = mutableListOf<OnBoardingPage>()
            if (known.none { it.screenType == SCREEN_WELCOME }) pages.add(welcomePage)
            pages.addAll(known)
            // For example, a config of [info, location, other] gives [welcome, info, location,
            // favourite teams], and a config that lists welcome third keeps it third. The result
            // is never empty, because either the welcome page is added or known already holds it.
            if (known.none { it.screenType == SCREEN_FAVORITE_TEAMS }) pages.add(favoriteTeamsPage)
            return pages
        }

        /**
         * The else branch serves info pages, the only other type that buildPages keeps; a page
         * built elsewhere with another type would also get the info fragment.
         */
        private fun pageFragment(page: OnBoardingPage): Fragment = when (page.screenType) {
            SCREEN_WELCOME -> WelcomeOnboardingFragment.newInstance(page)
            SCREEN_LOCATION_PERMISSION -> OnboardingCloseFragment.newInstance(page)
            SCREEN_FAVORITE_TEAMS -> FavoriteTeamsOnboardingFragment.newInstance(page)
            else -> InfoOnboardingFragment.newInstance(page)
        }
    }
}
