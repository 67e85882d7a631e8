/*
 * Gson model for one skater's stats row, nullable so absent keys stay null.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * Three JSON keys differ from their properties: plusminus, penaltyminutes and timeofice map to
 * camel-cased names, so renaming a property must keep its annotation.
 */
data class StatsSkater(
        @SerializedName("period")
        val period: Int?,
        @SerializedName("assists")
        val assists: Int?,
        @SerializedName("goals")
        val goals: Int?,
        @SerializedName("plusminus")
        val plusMinus: Int?,
        @SerializedName("shots")
        val shots: Int?,
        @SerializedName("penaltyminutes")
        val penaltyMinutes: Int?,
        @SerializedName("timeofice")
        val timeOnIce: Int?
)
