/*
 * Gson model of the odds for a home win, an away win and a tie as nullable integers, plus a URL.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class GamblingEvent(
        @SerializedName("homeTeamOdds") val homeTeamOdds: Int?,
        @SerializedName("awayTeamOdds") val awayTeamOdds: Int?,
        @SerializedName("tieOdds") val tieOdds: Int?,
        @SerializedName("url") val url: String?)
