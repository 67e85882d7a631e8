/*
 * Supplies one FeedFragment page per home feed definition, passing each definition's type to the
 * page and using its title resource as the tab title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the visible page is resumed, while other created pages can still be started.
 */
package app.home.feed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.config.NotificationChannelProvider.HomeViewFeedDefinition

class FeedPagerAdapter(fm: FragmentManager, private val context: Context?, private val homeFeeds: List<HomeViewFeedDefinition>)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = FeedFragment.newInstance(homeFeeds[position].type)

    override fun getCount(): Int = homeFeeds.size

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null instead of a title when no context was given.
        return context?.getString(homeFeeds[position].titleResId)
    }
}
