/*
 * Base drawer fragment whose subclasses hand out a FeedSource, which may be null.
 */
package app.home2

import app.ui.views.BaseDrawerFragment

abstract class HomeFeedHost : BaseDrawerFragment() {

    abstract fun getFeedSource(): FeedSource?

}
