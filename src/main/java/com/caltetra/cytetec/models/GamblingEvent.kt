package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field can be null when the response leaves it out.
 */
data class GamblingEvent(
        @JsonField("homeTeamOdds") val homeTeamOdds: Int?,
        @JsonField("awayTeamOdds") val awayTeamOdds: Int?,
        @JsonField("tieOdds") val tieOdds: Int?,
        @JsonField("url") val url: String?)
