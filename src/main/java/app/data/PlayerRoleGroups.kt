/*
 * Sorts player roles into three display groups, each a pair of a stable key and a localised title
 * read once at construction.
 */
package app.data

import android.content.Context
import logging.Logger
import resources.AppResourceIds

class PlayerRoleGroups(private val ctx: Context) {

    val goaliesGroup = Pair("role_group_goalies", ctx.getString(AppResourceIds.role_group_goalies))
    val defendersGroup = Pair("role_group_defenders", ctx.getString(AppResourceIds.role_group_defenders))
    val attackersGroup = Pair("role_group_attackers", ctx.getString(AppResourceIds.role_group_attackers))

    /**
     * The three forward roles go to attackers, the two defenseman roles go to defenders, and
     * GOALIE goes to goalies.
     */
    fun groupForRole(role: String?): Pair<String, String> {
        return when (role) {
            "CENTER" -> {
                attackersGroup
            }
            "LEFT_WING" -> {
                attackersGroup
            }
            "RIGHT_WING" -> {
                attackersGroup
            }
            "RIGHT_DEFENSEMAN" -> {
                defendersGroup
            }
            "LEFT_DEFENSEMAN" -> {
                defendersGroup
            }
            "GOALIE" -> {
                goaliesGroup
            }
            else -> {
                // Null and unknown roles end up here. Each call builds a new "n/a" pair and reads
                // the title string again, unlike the cached groups above.
                Logger.log("Unknown role: %s", role)
                Pair("n/a", ctx.getString(AppResourceIds.role_group_not_available))
            }
        }
    }

    companion object
}
