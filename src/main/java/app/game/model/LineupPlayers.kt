/*
 * Returns the player at a line and role, or null if absent.
 */
package app.game.model

import com.caltetra.cytetec.models.Player

fun findPlayer(map: Map<Int, Map<String, Player>>?, line: Int, role: String): Player? {
    return map?.get(line)?.get(role)
}
