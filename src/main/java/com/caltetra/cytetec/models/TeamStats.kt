package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable, so a key missing from the JSON yields null rather than failing the
 * parse; callers must check each value before doing arithmetic. Each property carries a JsonField
 * annotation naming its JSON key, which matches the property name here. The percentage and
 * per-game values arrive already computed as Float and are not derived from the counts in this
 * class.
 */
data class TeamStats(
  @field:JsonField("teamId")
  val teamId: String?,

  @field:JsonField("ranking")
  val ranking: Int?,

  @field:JsonField("games")
  val games: Int?,

  @field:JsonField("wins")
  val wins: Int?,

  @field:JsonField("winPercentage")
  val winPercentage: Float?,

  @field:JsonField("overtimeWins")
  val overtimeWins: Int?,

  @field:JsonField("losses")
  val losses: Int?,

  @field:JsonField("overtimeLosses")
  val overtimeLosses: Int?,

  @field:JsonField("points")
  val points: Int?,

  @field:JsonField("goals")
  val goals: Int?,

  @field:JsonField("goalsAgainst")
  val goalsAgainst: Int?,

  @field:JsonField("powerPlayPercentage")
  val powerPlayPercentage: Float?,

  @field:JsonField("powerPlayInstances")
  val powerPlayInstances: Int?,

  @field:JsonField("powerPlayTime")
  val powerPlayTime: Int?,

  @field:JsonField("powerPlayGoals")
  val powerPlayGoals: Int?,

  @field:JsonField("shortHandedPercentage")
  val shortHandedPercentage: Float?,

  @field:JsonField("shortHandedInstances")
  val shortHandedInstances: Int?,

  @field:JsonField("shortHandedTime")
  val shortHandedTime: Int?,

  @field:JsonField("shortHandedGoalsAgainst")
  val shortHandedGoalsAgainst: Int?,

  @field:JsonField("penaltyMinutes")
  val penaltyMinutes: Int?,

  @field:JsonField("twoMinutePenalties")
  val twoMinutePenalties: Int?,

  @field:JsonField("fiveMinutePenalties")
  val fiveMinutePenalties: Int?,

  @field:JsonField("tenMinutePenalties")
  val tenMinutePenalties: Int?,

  @field:JsonField("twentyMinutePenalties")
  val twentyMinutePenalties: Int?,

  @field:JsonField("distance")
  val distance: Float?,

  @field:JsonField("distancePerGame")
  val distancePerGame: Float?,

  @field:JsonField("pointsPerGame")
  val pointsPerGame: Float?
)
