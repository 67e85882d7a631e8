/*
 * A season list row with nullable serie, season and team that only this class may assign.
 * isSameItem matches another PlayerSeasonItem on those three fields, treating two nulls as equal,
 * while hasSameContent accepts any PlayerSeasonItem.
 */
package ui.playerdetails

import app.ui.views.ListItem

class PlayerSeasonItem : ListItem() {

    var serie: String? = null
        private set
    var season: String? = null
        private set
    var team: String? = null
        private set

    private var layoutId = 0

    override val viewType get(): Int {
        return layoutId
    }

    override fun isSameItem(other: ListItem): Boolean {
        if (other is PlayerSeasonItem) {
            if (other.serie == this.serie &&
                other.season == season &&
                other.team == team
            ) {
                return true
            }
        }
        return false
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is PlayerSeasonItem
    }
}
