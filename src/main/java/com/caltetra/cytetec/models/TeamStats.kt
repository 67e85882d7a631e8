package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON yields null rather than failing the
 * parse; callers must check each value before doing arithmetic. Each property carries a SerializedName
 * annotation naming its JSON key, which matches the property name here. The percentage and
 * per-game values arrive already computed as Float and are not derived from the counts in this
 * class.
 */
data class TeamStats(
  @field:SerializedName("teamId")
  val teamId: String?,

  @field:SerializedName("ranking")
  val ranking: Int?,

  @field:SerializedName("games")
  val games: Int?,

  @field:SerializedName("wins")
  val wins: Int?,

  @field:SerializedName("winPercentage")
  val winPercentage: Float?,

  @field:SerializedName("overtimeWins")
  val overtimeWins: Int?,

  @field:SerializedName("losses")
  val losses: Int?,

  @field:SerializedName("overtimeLosses")
  val overtimeLosses: Int?,

  @field:SerializedName("points")
  val points: Int?,

  @field:SerializedName("goals")
  val goals: Int?,

  @field:SerializedName("goalsAgainst")
  val goalsAgainst: Int?,

  @field:SerializedName("powerPlayPercentage")
  val powerPlayPercentage: Float?,

  @field:SerializedName("powerPlayInstances")
  val powerPlayInstances: Int?,

  @field:SerializedName("powerPlayTime")
  val powerPlayTime: Int?,

  @field:SerializedName("powerPlayGoals")
  val powerPlayGoals: Int?,

  @field:SerializedName("shortHandedPercentage")
  val shortHandedPercentage: Float?,

  @field:SerializedName("shortHandedInstances")
  val shortHandedInstances: Int?,

  @field:SerializedName("shortHandedTime")
  val shortHandedTime: Int?,

  @field:SerializedName("shortHandedGoalsAgainst")
  val shortHandedGoalsAgainst: Int?,

  @field:SerializedName("penaltyMinutes")
  val penaltyMinutes: Int?,

  @field:SerializedName("twoMinutePenalties")
  val twoMinutePenalties: Int?,

  @field:SerializedName("fiveMinutePenalties")
  val fiveMinutePenalties: Int?,

  @field:SerializedName("tenMinutePenalties")
  val tenMinutePenalties: Int?,

  @field:SerializedName("twentyMinutePenalties")
  val twentyMinutePenalties: Int?,

  @field:SerializedName("distance")
  val distance: Float?,

  @field:SerializedName("distancePerGame")
  val distancePerGame: Float?,

  @field:SerializedName("pointsPerGame")
  val pointsPerGame: Float?
)
