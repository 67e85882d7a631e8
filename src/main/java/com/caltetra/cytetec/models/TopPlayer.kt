/*
 * Pairs a preformatted valueText with team and player ids; the names and image are optional.
 */
package com.caltetra.cytetec.models

data class TopPlayer(
  val valueText: String,
  val teamId: String,
  val playerId: String,
  val playerFirstName: String?,
  val playerLastName: String?,
  val playerImageUrl: String?
)
