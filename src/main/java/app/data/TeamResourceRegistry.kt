/*
 * Keeps a fixed table of per-team logo resources and names, keyed by a lowercase "number:name" id
 * and filled once in the object's init block. Lookups lowercase the given id before searching, so
 * callers may pass any case, but matching works only because every stored key is already
 * lowercase. Each lookup returns null or "" for an unknown or null id, and two of them log the
 * miss; none of them falls back to the default logo, which callers must request separately.
 */
package app.data

import logging.Logger
import app.resources.TeamLogoIds

object TeamResourceRegistry {
    /**
     * A LinkedHashMap, so iteration follows insertion order (HIFK first, Ässät last). The map is
     * public and mutable.
     */
    val teams = LinkedHashMap<String, TeamResources>()

    init {
        // Most teams reuse the same drawable for the normal and white-background slots.
        teams.put("168761288:hifk", TeamResources(
            logoResId=TeamLogoIds.HIFK_LOGO,
            logoForWhiteBgResId=TeamLogoIds.HIFK_LOGO,
            logoSmallResId=TeamLogoIds.HIFK_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.HIFK_SMALL_LOGO,
            teamName = "HIFK",
            teamAbbreviation = "IFK"
        ))
        // One of only two entries, along with Lukko, that supply distinct white-background logos.
        teams.put("55786244:hpk", TeamResources(
            logoResId=TeamLogoIds.HPK_LOGO,
            logoForWhiteBgResId=TeamLogoIds.HPK_LOGO_WHITE_BG,
            logoSmallResId=TeamLogoIds.HPK_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.HPK_SMALL_LOGO_WHITE_BG,
            teamName = "HPK",
            teamAbbreviation = "HPK"
        ))
        teams.put("951626834:ilves", TeamResources(
            logoResId=TeamLogoIds.ILVES_LOGO,
            logoForWhiteBgResId=TeamLogoIds.ILVES_LOGO,
            logoSmallResId=TeamLogoIds.ILVES_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.ILVES_SMALL_LOGO,
            teamName = "Ilves",
            teamAbbreviation = "ILV"
        ))
        teams.put("292293444:jukurit", TeamResources(
            logoResId=TeamLogoIds.JUKURIT_LOGO,
            logoForWhiteBgResId=TeamLogoIds.JUKURIT_LOGO,
            logoSmallResId=TeamLogoIds.JUKURIT_SMALL_LOGO,
            logoSmallForWhiteBgResId= TeamLogoIds.JUKURIT_SMALL_LOGO,
            teamName = "Jukurit",
            teamAbbreviation = "JUK"
        ))
        teams.put("219244634:jyp", TeamResources(
            logoResId=TeamLogoIds.JYP_LOGO,
            logoForWhiteBgResId=TeamLogoIds.JYP_LOGO,
            logoSmallResId=TeamLogoIds.JYP_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.JYP_SMALL_LOGO,
            teamName = "JYP",
            teamAbbreviation = "JYP"
        ))
        teams.put("859884935:kalpa", TeamResources(
            logoResId=TeamLogoIds.KALPA_LOGO,
            logoForWhiteBgResId=TeamLogoIds.KALPA_LOGO,
            logoSmallResId=TeamLogoIds.KALPA_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.KALPA_SMALL_LOGO,
            teamName = "KalPa",
            teamAbbreviation = "KAL"
        ))
        teams.put("461765763:kookoo", TeamResources(
            logoResId=TeamLogoIds.KOOKOO_LOGO,
            logoForWhiteBgResId=TeamLogoIds.KOOKOO_LOGO,
            logoSmallResId=TeamLogoIds.KOOKOO_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.KOOKOO_SMALL_LOGO,
            teamName = "KooKoo",
            teamAbbreviation = "KOO"
        ))
        // The key contains non-ASCII letters; an input of "495643563:KÄRPÄT" lowercases to this
        // key and matches.
        teams.put("495643563:kärpät", TeamResources(
            logoResId=TeamLogoIds.KARPAT_LOGO,
            logoForWhiteBgResId=TeamLogoIds.KARPAT_LOGO,
            logoSmallResId=TeamLogoIds.KARPAT_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.KARPAT_SMALL_LOGO,
            teamName = "Kärpät",
            teamAbbreviation = "KÄR"
        ))
        // The second team with separate white-background drawables.
        teams.put("624554857:lukko", TeamResources(
            logoResId=TeamLogoIds.LUKKO_LOGO,
            logoForWhiteBgResId=TeamLogoIds.LUKKO_LOGO_WHITE_BG,
            logoSmallResId=TeamLogoIds.LUKKO_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.LUKKO_SMALL_LOGO_WHITE_BG,
            teamName = "Lukko",
            teamAbbreviation = "LUK"
        ))
        teams.put("875886777:pelicans", TeamResources(
             logoResId=TeamLogoIds.PELICANS_LOGO,
            logoForWhiteBgResId=TeamLogoIds.PELICANS_LOGO,
            logoSmallResId=TeamLogoIds.PELICANS_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.PELICANS_SMALL_LOGO,
            teamName = "Pelicans",
            teamAbbreviation = "PEL"
        ))
        teams.put("933686567:saipa", TeamResources(
            logoResId=TeamLogoIds.SAIPA_LOGO,
            logoForWhiteBgResId=TeamLogoIds.SAIPA_LOGO,
            logoSmallResId=TeamLogoIds.SAIPA_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.SAIPA_SMALL_LOGO,
            teamName = "SaiPa",
            teamAbbreviation = "SAI"
        ))
        teams.put("626537494:sport", TeamResources(
            logoResId=TeamLogoIds.SPORT_LOGO,
            logoForWhiteBgResId=TeamLogoIds.SPORT_LOGO,
            logoSmallResId=TeamLogoIds.SPORT_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.SPORT_SMALL_LOGO,
            teamName = "Sport",
            teamAbbreviation = "SPO"
        ))
        teams.put("362185137:tappara", TeamResources(
            logoResId=TeamLogoIds.TAPPARA_LOGO,
            logoForWhiteBgResId=TeamLogoIds.TAPPARA_LOGO,
            logoSmallResId=TeamLogoIds.TAPPARA_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.TAPPARA_SMALL_LOGO,
            teamName = "Tappara",
            teamAbbreviation = "TAP"
        ))
        // Matches TpsConfig's app id.
        teams.put("651304385:tps", TeamResources(
            logoResId=TeamLogoIds.TPS_LOGO,
            logoForWhiteBgResId=TeamLogoIds.TPS_LOGO,
            logoSmallResId=TeamLogoIds.TPS_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.TPS_SMALL_LOGO,
            teamName = "TPS",
            teamAbbreviation = "TPS"
        ))
        teams.put("679171680:ässät", TeamResources(
            logoResId=TeamLogoIds.ASSAT_LOGO,
            logoForWhiteBgResId=TeamLogoIds.ASSAT_LOGO,
            logoSmallResId=TeamLogoIds.ASSAT_SMALL_LOGO,
            logoSmallForWhiteBgResId=TeamLogoIds.ASSAT_SMALL_LOGO,
            teamName = "Ässät",
            teamAbbreviation = "ÄSS"
        ))
    }

    /**
     * Initialised after the init block has filled teams. No lookup returns it automatically.
     */
    private val defaultLogoResId: Int = TeamLogoIds.DEFAULT_LOGO

    /**
     * A data class, so equals and hashCode cover all six private fields; the fields are read only
     * through the explicit getters.
     */
    data class TeamResources(
        private val logoResId: Int,
        private val logoForWhiteBgResId: Int,
        private val logoSmallResId: Int,
        private val logoSmallForWhiteBgResId: Int,
        private val teamName: String,
        private val teamAbbreviation: String,
    ) {
        fun getLogoForWhiteBgResId(): Int {
            return logoForWhiteBgResId
        }

        fun getLogoResId(): Int {
            return logoResId
        }

        fun getLogoSmallForWhiteBgResId(): Int {
            return logoSmallForWhiteBgResId
        }

        fun getLogoSmallResId(): Int {
            return logoSmallResId
        }

        fun getTeamAbbreviation(): String {
            return teamAbbreviation
        }

        fun getTeamName(): String {
            return teamName
        }
    }

    fun getDefaultLogoResId() = defaultLogoResId

    /**
     * A null or unknown id logs the original, un-lowercased input and returns null rather than the
     * default logo.
     */
    fun getTeamLogoResId(teamId: String?): Int? {
        val teamIdLower = teamId?.toLowerCase()
        return if (teamIdLower != null && teams.containsKey(teamIdLower)) {
            teams.get(teamIdLower)?.getLogoResId()
        } else {
            Logger.log("No team logo found for: %s", teamId)
            null
        }
    }

    fun getTeamName(teamId: String?): String {
        // Returns "" for a null or unknown id, without logging.
        return teamId?.toLowerCase()?.let { teams.get(it)?.getTeamName() } ?: ""
    }

    fun getTeamResources(teamId: String?): TeamResources? {
        // A null id returns null straight away, with no log entry.
        val teamIdLower = teamId?.toLowerCase() ?: return null
        if (teams.containsKey(teamIdLower).not()) {
            // Unlike getTeamLogoResId, this logs the lowercased id.
            Logger.log("No team resources found for: %s", teamIdLower)
            return null
        }

        return teams.get(teamIdLower)
    }
}
