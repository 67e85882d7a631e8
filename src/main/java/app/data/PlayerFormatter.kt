/*
 * Turns Player fields into display strings for the UI. Labels that never change are read from the
 * Context once, at construction; labelled fields go through tr, which returns an empty string when
 * the value is null. Name methods normalise case and keep one hyphen join, and the composite
 * methods build on them. A null player yields "" everywhere.
 */
package app.data

import android.content.Context
import logging.Logger
import resources.AppResourceIds
import com.caltetra.cytetec.models.Player
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class PlayerFormatter(private val ctx: Context) {

    /**
     * Day is zero-padded but month is not: 5 March 1990 prints as "05.3.1990".
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.M.YYYY")
    /**
     * Resolved once, so these use the locale the Context had when this formatter was created.
     */
    private val goaliesLabel = ctx.getString(AppResourceIds.goalies)
    private val defendersLabel = ctx.getString(AppResourceIds.defenders)
    private val wingsLabel = ctx.getString(AppResourceIds.wings)
    private val centersLabel = ctx.getString(AppResourceIds.centers)
    private val goalieLabel = ctx.getString(AppResourceIds.goalie)
    private val defenderLabel = ctx.getString(AppResourceIds.defender)
    private val rightDefenderLabel = ctx.getString(AppResourceIds.right_defender)
    private val leftDefenderLabel = ctx.getString(AppResourceIds.left_defender)
    private val rightWingLabel = ctx.getString(AppResourceIds.right_wing)
    private val leftWingLabel = ctx.getString(AppResourceIds.left_wing)
    private val wingLabel = ctx.getString(AppResourceIds.wing)
    private val centerLabel = ctx.getString(AppResourceIds.center)
    private val allPlayersLabel = ctx.getString(AppResourceIds.drop_down_item_all_players)

    /**
     * Produces "<label>: <value><unit>" or "" for a null value; for example, height 185 gives
     * "<height label>: 185 cm".
     */
    private fun tr(key: Int, value: String?, unitLabel: String): String {
        return value?.let {
            "${ctx.getString(key)}: ${value}${unitLabel}"
        } ?: ""
    }

    fun formatBirthDate(player: Player?): String {
        // A null player or a missing birth date both give "".
        val date = player?.dateOfBirth ?: return ""
        return "${ctx.getString(AppResourceIds.date_of_birth)}: ${dateFormatter.print(date)}"
    }

    fun formatFirstName(firstName: String?): String {
        val splitted = firstName?.split("-")
        // "JEAN-PAUL" has two parts and becomes "Jean-Paul". Without a hyphen, "mcDONALD" becomes
        // "Mcdonald".
        return when (splitted != null && splitted.size >= 2) {
            true -> "${splitted[0].toLowerCase().capitalize()}-${splitted[1].toLowerCase().capitalize()}"
            else -> firstName?.toLowerCase()?.capitalize() ?: ""
        }
    }

    fun formatHandedness(player: Player?): String {
        val handedness = player?.handedness
        // Only the exact strings "LEFT" and "RIGHT" are recognised; anything else makes tr return
        // "".
        val displayHanded = when (handedness) {
            "LEFT" -> ctx.getString(AppResourceIds.handedness_left)
            "RIGHT" -> ctx.getString(AppResourceIds.handedness_right)
            else -> null
        }
        return tr(AppResourceIds.handedness, displayHanded, "")
    }

    fun formatHeight(player: Player?): String {
        return tr(AppResourceIds.height, player?.height?.toString(), " cm")
    }

    fun formatJerseyNumber(player: Player?): String {
        // Prefixes "#" whenever the player is non-null, with no check on jersey itself.
        return player?.let {
            "#${it.jersey}"
        } ?: ""
    }

    fun formatLastName(lastName: String?): String {
        // Uses the same hyphen and case rules as formatFirstName.
        val splitted = lastName?.split("-")
        return when (splitted != null && splitted.size >= 2) {
            true -> "${splitted[0].toLowerCase().capitalize()}-${splitted[1].toLowerCase().capitalize()}"
            else -> lastName?.toLowerCase()?.capitalize() ?: ""
        }
    }


    fun formatNationality(player: Player?): String {
        return tr(AppResourceIds.nationality, player?.nationality, "")
    }

    fun formatPlaceOfBirth(player: Player?): String {
        return tr(AppResourceIds.place_of_birth, player?.placeOfBirth, "")
    }

    fun formatFullName(player: Player?): String {
        return if (player != null) {
            "${formatFirstName(player.firstName)} ${formatLastName(player.lastName)}"
        } else ""
    }

    /**
     * Example: ("KOIVU", "mikko") gives "Koivu, m."; the initial keeps its original case.
     */
    fun formatAbbreviatedName(lastName: String?, firstName: String?): String {
        // The first name contributes only its first character, or nothing when it is null or
        // empty. The trailing "." is always appended.
        return "${formatLastName(lastName)}, ${firstName?.getOrNull(0) ?: ""}."
    }

    fun formatNameWithLineBreak(player: Player?): String {
        // Same as formatFullName but with a newline between the first and last name.
        return if (player != null) {
            "${formatFirstName(player.firstName)}\n${formatLastName(player.lastName)}"
        } else ""
    }

    fun formatJerseyAndName(player: Player?): String {
        // Example: "#10 Saku Koivu".
        return if (player != null) {
            "${formatJerseyNumber(player)} ${formatFullName(player)}"
        } else ""
    }

    fun formatPlayerRole(player: Player?): String {
        return getRoleLabel(player?.role)
    }

    fun formatWeight(player: Player?): String {
        val weight = player?.weight
        return tr(AppResourceIds.weight, weight?.toString(), " kg")
    }

    fun getAllPlayersLabel(): String {
        return allPlayersLabel
    }

    /**
     * The six role codes map to singular labels. Any other value, null included, is logged and
     * gives "".
     */
    fun getRoleLabel(role: String?): String {
        return when (role) {
            "CENTER" -> centerLabel
            "LEFT_WING" -> leftWingLabel
            "RIGHT_WING" -> rightWingLabel
            "RIGHT_DEFENSEMAN" -> rightDefenderLabel
            "LEFT_DEFENSEMAN" -> leftDefenderLabel
            "GOALIE" -> goalieLabel
            else -> {
                Logger.log("Unknown role: %s", role)
                ""
            }
        }
    }

}
