/*
 * Pre-game start-time row, identified and compared by its text alone, so a new start time makes a
 * new item.
 */
package viewmodels

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * The "game starts at" row shown in the game details tabs (events, stats, shot map) before the
 * game has started; text is the formatted start time.
 */
class DateItem(val text: String) : ListItem() {

    override val viewType = R.layout.holder_timeline_game_not_started

    override fun isSameItem(other: ListItem) = other is DateItem && other.text == text

    override fun hasSameContent(other: ListItem) = isSameItem(other)
}
