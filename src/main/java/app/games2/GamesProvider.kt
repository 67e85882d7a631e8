/*
 * Supplies filtered game list rows to a list screen as a stream.
 */
package app.games2

import games.list.GameFilter
import app.ui.views.ListItem
import io.reactivex.Flowable

interface GamesProvider {
    fun getGames(gameFilter: GameFilter): Flowable<List<ListItem>>
}
