package items

import app.ui.views.ListItem
import com.caltetra.cytetec.models.PlayoffsPair

/**
 * A row of the playoffs bracket that stands for one pair; tapping it opens the games of [pair].
 */
abstract class PlayoffsPairItem(val pair: PlayoffsPair) : ListItem()
