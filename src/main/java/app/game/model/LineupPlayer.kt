/*
 * Holds the formatted display data for one lineup slot, next to its source Player, which may be
 * null.
 */
package app.game.model

import app.game.viewmodel.ImageRequest
import com.caltetra.cytetec.models.Player

data class LineupPlayer(
    val player: Player?,
    val isEmpty: Boolean,
    val jersey: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val imageSource: ImageRequest
)
