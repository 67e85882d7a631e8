package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only entities may be null; id, text and publishedAt must be present.
 */
data class Tweet(
  @field:JsonField("id")
  val id: Long,

  @field:JsonField("text")
  val text: String,

  @field:JsonField("publishedAt")
  val publishedAt: DateTime,

  @field:JsonField("entities")
  val entities: List<TweetEntity>?
)
