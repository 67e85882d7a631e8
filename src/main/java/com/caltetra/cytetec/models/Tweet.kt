/*
 * Fields map by their SerializedName keys; entities is nullable, so callers must handle null as
 * well as an empty list.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class Tweet(
  @field:SerializedName("id")
  val id: Long,

  @field:SerializedName("text")
  val text: String,

  @field:SerializedName("publishedAt")
  val publishedAt: DateTime,

  @field:SerializedName("entities")
  val entities: List<TweetEntity>?
)
