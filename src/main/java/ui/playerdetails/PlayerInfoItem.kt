/*
 * A list row holding a player's profile details as strings, shown with the player-info layout.
 * isSameItem is true only for another PlayerInfoItem whose nine fields all match. hasSameContent
 * accepts any PlayerInfoItem, whatever its values.
 */
package ui.playerdetails

import app.ui.views.ListItem
import com.cytetec.tps.R
import logging.Logger

class PlayerInfoItem(
    val jersey: String,
    val name: String,
    val role: String,
    val birthDate: String,
    val birthPlace: String,
    val nationality: String,
    val height: String,
    val weight: String,
    val handedness: String,
) : ListItem() {

    private val layoutId = R.layout.holder_player_details_info

    override val viewType get(): Int {
        return layoutId
    }

    override fun isSameItem(other: ListItem): Boolean {
        // This first comparison is only logged; the check below repeats it and decides the return
        // value, so both must change together.
        val isSame = if (other is PlayerInfoItem) {
            (other.jersey == jersey &&
                    other.name == name &&
                    other.role == role &&
                    other.birthDate == birthDate &&
                    other.birthPlace == birthPlace &&
                    other.nationality == nationality &&
                    other.height == height &&
                    other.weight == weight &&
                    other.handedness == handedness)
        } else {
            false
        }
        Logger.debug("Is same: %s", isSame)
        if (other is PlayerInfoItem) {
            if (other.jersey == jersey &&
                other.name == name &&
                other.role == role &&
                other.birthDate == birthDate &&
                other.birthPlace == birthPlace &&
                other.nationality == nationality &&
                other.height == height &&
                other.weight == weight &&
                other.handedness == handedness
            ) {
                return true
            }
        }
        return false
    }

    override fun hasSameContent(other: ListItem): Boolean {
        // Any two info rows count as the same content, so a change to a field shows up only
        // through isSameItem.
        return other is PlayerInfoItem
    }

    companion object
}
