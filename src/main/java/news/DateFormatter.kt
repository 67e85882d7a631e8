/*
 * Turns publish times into display text and HTML into styled spans for news views. formatDate
 * gives a fixed day.month.year form. formatByline joins a resolved string resource with either a
 * short elapsed time or, for a future time, a short date. The HTML helpers parse with whichever
 * Html.fromHtml the API level offers, then recolor through SpanUtils and set the link spans again.
 */
package news

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat
import resources.AppResourceIds
import text.SpanUtils

class DateFormatter internal constructor(private val context: Context) {

  private val newsDateFormat = DateTimeFormat.forPattern("dd.MM.YYYY")
  private val twitterDateFormat = DateTimeFormat.forPattern("d.M.YY")

  fun formatDate(publishedAt: DateTime): String {
    return newsDateFormat.print(publishedAt)
  }

  fun formatByline(appTwitterId: Int, publishedAt: DateTime): String {
    val twitterId = context.getString(appTwitterId)
    // formatElapsed builds a Joda Interval ending now, and such an interval rejects a start after
    // its end, so a future time takes the short date instead.
    val elapsed = if (publishedAt.isAfterNow) {
      Logger.warn("Times are out of sync. PublishedAt is after now.")
      twitterDateFormat.print(publishedAt)
    } else {
      formatElapsed(publishedAt)
    }
    return "$twitterId \u2022 $elapsed"
  }

  private fun formatElapsed(time: DateTime): String {
    val interval = Interval(time.millis, DateTime.now().millis)
    val elapsed = interval.toDuration()

    // The largest whole unit wins and is truncated. For example, 90 minutes gives "1" plus the
    // hours suffix, 30 hours gives "1" plus the days suffix, and 7 days or more falls back to the
    // short date.
    return when {
      elapsed.standardDays >= 7 -> twitterDateFormat.print(time)

      elapsed.standardDays >= 1 -> {
        "${elapsed.standardDays}${context.getString(AppResourceIds.date_formatter_days)}"
      }

      elapsed.standardHours >= 1 -> {
        "${elapsed.standardHours}${context.getString(AppResourceIds.date_formatter_hours)}"
      }

      elapsed.standardMinutes >= 1 -> {
        "${elapsed.standardMinutes}${context.getString(AppResourceIds.date_formatter_minutes)}"
      }

      else -> "${elapsed.standardSeconds}${context.getString(AppResourceIds.date_formatter_seconds)}"
    }
  }

  fun parseHtml(source: String): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
      @Suppress("DEPRECATION")
      Html.fromHtml(source)
    }

  fun parseHtmlWithLinks(source: String, linkColor: Int): Spannable {
    val text = parseHtml(source)
    // Link spans are read from the parsed text so each can be set again on the copy at its
    // original range after SpanUtils has run.
    val urls = text.getSpans(0, text.length, URLSpan::class.java)
    return SpannableString(text).apply {
      SpanUtils.setSpan(this, linkColor)
      urls.forEach { urlSpan ->
        setSpan(urlSpan, text.getSpanStart(urlSpan), text.getSpanEnd(urlSpan), 0)
      }
    }
  }

  /**
   * Applies the same link coloring to plain text without any HTML parsing.
   */
  fun toColoredSpannable(source: String, linkColor: Int): Spannable {
    return SpannableString(source).apply {
      SpanUtils.setSpan(this, linkColor)
    }
  }
}
