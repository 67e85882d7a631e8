/*
 * Holds the fixed team id strings, exposed both as individual constants and as one set for
 * iterating or membership checks.
 */
package com.caltetra.cytetec.models

/**
 * Each instance pairs one id string with a display name.
 */
class Team(val teamId: String, val teamName: String) {
    /**
     * Ids have the form numeric prefix, colon, lowercase key; two keys contain non-ASCII letters,
     * so comparisons need the exact characters.
     */
    companion object TeamIds {
        const val ID_HIFK = "168761288:hifk"
        const val ID_HPK = "55786244:hpk"
        const val ID_ILVES = "951626834:ilves"
        const val ID_JUKURIT = "292293444:jukurit"
        const val ID_JYP = "219244634:jyp"
        const val ID_KALPA = "859884935:kalpa"
        const val ID_KOO_KOO = "461765763:kookoo"
        const val ID_KARPAT = "495643563:kärpät"
        const val ID_LUKKO = "624554857:lukko"
        const val ID_PELICANS = "875886777:pelicans"
        const val ID_SAIPA = "933686567:saipa"
        const val ID_SPORT = "626537494:sport"
        const val ID_TAPPARA = "362185137:tappara"
        const val ID_TPS = "651304385:tps"
        const val ID_ASSAT = "679171680:ässät"


        /**
         * Repeats the fifteen constant literals instead of referencing them, so adding or changing
         * a team means editing both places.
         */
        private val allTeamIds =
            setOf(
                "168761288:hifk",
                "55786244:hpk",
                "951626834:ilves",
                "292293444:jukurit",
                "219244634:jyp",
                "859884935:kalpa",
                "461765763:kookoo",
                "495643563:kärpät",
                "624554857:lukko",
                "875886777:pelicans",
                "933686567:saipa",
                "626537494:sport",
                "362185137:tappara",
                "651304385:tps",
                "679171680:ässät"
            )

        /**
         * Returns the shared set itself, typed as read-only Set.
         */
        fun getAllTeamIDs(): Set<String> {
            return allTeamIds
        }
    }
}
