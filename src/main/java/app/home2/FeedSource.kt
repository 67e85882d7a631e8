/*
 * Declares a source that turns a feed type string into a reactive stream of list items.
 */
package app.home2

import app.ui.views.ListItem
import io.reactivex.Flowable

interface FeedSource {

    fun getFeedForType(feedType: String): Flowable<List<ListItem>>
}
