/*
 * Carries one player's figures as parsed from JSON, plus two values the app attaches afterwards.
 * Every figure is nullable and defaults to null, so a missing figure stays null rather than 0, and
 * the class can be built with no arguments.
 */
package com.caltetra.cytetec.models

/**
 * One player's figures in one series, as the stats tables and highlights read them; the JSON keys
 * are the property names. Counts are whole numbers, times are seconds, distances are metres and
 * percentages are 0 to 100. [playerImageUrl] and [roleGroup] are filled in by the app.
 */
data class PlayerStats(
    val teamId: String? = null,
    val playerId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val games: Int? = null,
    val teamGame: Int? = null,
    val goals: Int? = null,
    val assists: Int? = null,
    val points: Int? = null,
    val plusMinus: Int? = null,
    val plus: Int? = null,
    val minus: Int? = null,
    val pointsPerGame: Float? = null,
    val goalsPerGame: Float? = null,
    val assistsPerGame: Float? = null,
    val shots: Int? = null,
    val shotPercentage: Float? = null,
    val powerPlayGoals: Int? = null,
    val shortHandedGoals: Int? = null,
    val winningGoals: Int? = null,
    val emptyNetGoals: Int? = null,
    val timeOnIce: Int? = null,
    val timeOnIcePerGame: Float? = null,
    val timeOnIcePerChange: Int? = null,
    val powerPlayTime: Int? = null,
    val shortHandedTime: Int? = null,
    val faceOffs: Int? = null,
    val faceOffsWon: Int? = null,
    val faceOffsLost: Int? = null,
    val faceOffPercentage: Float? = null,
    val penaltyMinutes: Int? = null,
    val twoMinutePenalties: Int? = null,
    val fiveMinutePenalties: Int? = null,
    val tenMinutePenalties: Int? = null,
    val twentyMinutePenalties: Int? = null,
    val savePercentage: Float? = null,
    val goalsAgainstPerGame: Float? = null,
    val shutouts: Int? = null,
    val saves: Int? = null,
    val goalsAgainst: Int? = null,
    val goalkeeperWins: Int? = null,
    val goalkeeperTies: Int? = null,
    val goalkeeperLosses: Int? = null,
    val goalkeeperWinPercentage: Float? = null,
    val distance: Float? = null,
    val distancePerGame: Float? = null
) {
    // Declared in the body, not the constructor, so it is left out of equals, hashCode, toString
    // and copy: a copy() has it null again, and two stats that differ only here compare equal.
    var playerImageUrl: String? = null
    // Like playerImageUrl, a var outside the data-class properties, so it has to be set again on
    // every copy that should keep its role group.
    var roleGroup: String? = null
}
