/*
 * Small Joda-Time predicates over calendar days, instants and months. Each is a single comparison
 * with no shared state.
 */
package util

import org.joda.time.DateTime
import org.joda.time.YearMonth

/**
 * Day, time and month comparisons of Joda-Time values, in the values' own time zone.
 */
object DateUtils {

    /**
     * Null on either side gives false. Each value's local date is taken in its own zone.
     */
    fun isSameDay(first: DateTime?, second: DateTime?): Boolean =
        first != null && second != null && first.toLocalDate() == second.toLocalDate()

    /**
     * Today is judged in the value's own zone, not the device's.
     */
    fun isToday(time: DateTime?): Boolean = time != null && isSameDay(time, DateTime.now(time.zone))

    /**
     * True when [first] falls on a later day than [second].
     */
    fun isAfterDay(first: DateTime, second: DateTime): Boolean = first.toLocalDate().isAfter(second.toLocalDate())

    fun isAfterTime(first: DateTime, second: DateTime): Boolean = first.isAfter(second)

    /**
     * Year and month are read in the zone of time.
     */
    fun isInMonth(time: DateTime, month: YearMonth): Boolean =
        time.year == month.year && time.monthOfYear == month.monthOfYear

    /**
     * True when [first] falls on the same day as [second] or on a later day.
     */
    fun isSameDayOrAfter(first: DateTime, second: DateTime): Boolean = !first.toLocalDate().isBefore(second.toLocalDate())

    /**
     * Compares instants, so 23:59 on one day is before 00:00 on the next. Equal instants count
     * here but not in isAfterTime.
     */
    fun isOnOrAfter(first: DateTime, second: DateTime): Boolean = !first.isBefore(second)

    fun isOnOrBefore(first: DateTime, second: DateTime): Boolean = !first.isAfter(second)
}
