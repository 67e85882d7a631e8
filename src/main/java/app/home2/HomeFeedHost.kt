package app.home2

import app.ui.views.BaseDrawerFragment

/**
 * Base for drawer screens that show home feeds from a given source.
 */
internal abstract class HomeFeedHost : BaseDrawerFragment() {

    abstract val feedSource: FeedSource

}
