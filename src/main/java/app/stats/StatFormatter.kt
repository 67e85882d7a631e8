package app.stats

import kotlin.math.roundToInt

// Number formats with a comma as decimal separator
fun formatDoubleWithComma(value: Double, decimals: Int): String {
    // String.format uses the default locale. Where that locale already writes a comma, the replace
    // does nothing, and grouping is never added because the pattern has no grouping flag.
    val formatted = String.format("%.${decimals}f", value)
    return formatted.replace(".", ",")
}

fun formatFloatWithComma(value: Float, decimals: Int = 2): String {
    val formatted = String.format("%.${decimals}f", value)
    return formatted.replace(".", ",")
}

/**
 * Format decimal minutes as M:SS.
 */
fun formatDecimalMinutes(decimalMinutes: Float): String {
    val minutes = decimalMinutes.toInt()
    // The fractional part is converted to seconds. For example, 2.5 gives 2:30. A fraction that
    // rounds to 60 seconds prints as "M:60" rather than carrying into the minutes.
    val seconds = (decimalMinutes - minutes) * 60
    val roundedSeconds = seconds.roundToInt()
    val secondsStr = if (roundedSeconds < 10) "0$roundedSeconds" else roundedSeconds.toString()
    return "$minutes:$secondsStr"
}

/**
 * Format seconds as M:SS.
 * Used for per-game averages like time on ice, where the value is in seconds.
 */
fun formatSecondsAsMinutes(seconds: Float): String {
    // Minutes are truncated and the remainder is rounded. For example, 125.4 gives 2:05, while
    // 119.6 gives 1:60 because the rounding does not carry.
    val minutes = (seconds / 60).toInt()
    val remainingSeconds = seconds - (minutes * 60)
    val roundedSeconds = remainingSeconds.roundToInt()
    val secondsStr = if (roundedSeconds < 10) "0$roundedSeconds" else roundedSeconds.toString()
    return "$minutes:$secondsStr"
}

/**
 * Format seconds as M:SS.
 * Used for accumulated time stats like Time on Ice, Power Play Time, Short Handed Time.
 */
fun formatDuration(seconds: Int): String {
    // Integer division, so 3725 gives 62:05. Minutes are not wrapped into hours.
    val minutes = seconds / 60
    val remainingSeconds = seconds - (minutes * 60)
    // Negative input keeps its sign in both parts, and a single-digit negative remainder is not
    // zero-padded.
    val secondsStr = if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds.toString()
    return "$minutes:$secondsStr"
}

/**
 * Format a distance in meters as kilometers with the given decimal precision.
 * Values of 100 km or more are rounded to whole kilometers.
 */
fun formatDistance(distanceInMeters: Float, decimalPlaces: Int): String {
    // For example, 2345 m with two decimals gives "2,35", and 123456 m gives "123".
    val distanceInKm = distanceInMeters / 1000f
    return if (distanceInKm >= 100) {
        "${distanceInKm.roundToInt()}"
    } else {
        formatFloatWithComma(distanceInKm, decimalPlaces)
    }
}

/**
 * Format a percentage value (0.0-1.0) as a percentage string (0-100)
 * @param percentage The percentage as a decimal (e.g., 0.553 for 55.3%)
 * @param decimals Number of decimal places to show
 * @param dropDecimalsWhenWhole If true, show "0%" or "100%" without decimals
 */
fun formatPercentage(
    percentage: Float,
    decimals: Int = 1,
    dropDecimalsWhenWhole: Boolean = true
): String {
    val percentageValue = percentage * 100
    // Only exact 0 and 100 drop the decimals. A value like 99.96 still rounds up to "100,0".
    return if (dropDecimalsWhenWhole && (percentageValue == 0f || percentageValue == 100f)) {
        formatFloatWithComma(percentageValue, 0)
    } else {
        formatFloatWithComma(percentageValue, decimals)
    }
}

/**
 * Safely divide two nullable Float values, returning null if result can't be calculated.
 *
 * @param numerator The dividend value
 * @param denominator The divisor value
 * @return The division result, or null if either input is null or denominator is 0 or negative
 */
fun divide(numerator: Float?, denominator: Float?): Float? {
    // Zero and negative denominators both give null, as does either input being null. A negative
    // numerator is allowed.
    return if (numerator != null && denominator != null && denominator > 0) {
        numerator / denominator
    } else {
        null
    }
}
