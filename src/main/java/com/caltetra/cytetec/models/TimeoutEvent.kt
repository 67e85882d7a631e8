/*
 * GameEvent subtype adding a teamId to the overridden logTime, gameTime and period.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime

data class TimeoutEvent(
  override val logTime: DateTime,
  override val gameTime: Int,
  override val period: Int,
  val teamId: String
) : GameEvent()
