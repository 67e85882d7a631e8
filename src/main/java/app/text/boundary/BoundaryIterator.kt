/*
 * Finds word boundaries in a window of a longer text through a locale word BreakIterator. The
 * iterator only sees the window, so every index is shifted into the window before a query and
 * shifted back after it. Both shifts and the -1 convention are handled in the private helpers.
 * forwardEnd and backwardEnd step over boundaries until one sits next to a letter or digit.
 */
package app.text.boundary

import java.text.BreakIterator
import java.util.Locale

/**
 * Word boundaries of [text] between [start] and [end], as the locale's word [BreakIterator] finds
 * them. A boundary "matches" forward when a word ends there, backward when a word starts there.
 * Every method answers -1 where there is no such boundary.
 */
class BoundaryIterator(private val text: CharSequence, private val start: Int, private val end: Int, locale: Locale) {

    private val iterator = BreakIterator.getWordInstance(locale)

    init {
        // The iterator sees only the window, so its offsets start at zero.
        iterator.setText(text.subSequence(start, end).toString())
    }

    fun nextBoundary(index: Int): Int = shift(iterator.following(local(index)))

    fun previousBoundary(index: Int): Int = shift(iterator.preceding(local(index)))

    /**
     * For text "ab cd" with start 0 and end 5, boundary 2 matches because "b" precedes it, and
     * boundary 3 does not, because a space precedes it.
     */
    fun matchesForward(boundary: Int): Boolean =
        boundary > start && boundary <= end && Character.isLetterOrDigit(text[boundary - 1])

    fun matchesBackward(boundary: Int): Boolean =
        boundary >= start && boundary < end && Character.isLetterOrDigit(text[boundary])

    /**
     * Unlike forwardEnd, this returns the very next boundary with no word check.
     */
    fun forwardMatchEnd(index: Int): Int = nextBoundary(index)

    fun backwardMatchEnd(index: Int): Int = previousBoundary(index)

    /**
     * The first boundary after [index] where a word ends.
     */
    fun forwardEnd(index: Int): Int {
        var boundary = nextBoundary(index)
        // In "ab cd", forwardEnd(2) first gets 3, which follows a space, and then 5, which follows
        // "d".
        while (boundary != -1 && !matchesForward(boundary)) boundary = nextBoundary(boundary)
        return boundary
    }

    /**
     * The last boundary before [index] where a word starts.
     */
    fun backwardEnd(index: Int): Int {
        var boundary = previousBoundary(index)
        // Stops at -1 once no boundary is left before the window's start.
        while (boundary != -1 && !matchesBackward(boundary)) boundary = previousBoundary(boundary)
        return boundary
    }

    /**
     * Clamps to the window, e.g. start 10 and end 20 turn index 5 into 0 and index 25 into 10.
     */
    private fun local(index: Int) = (index - start).coerceIn(0, end - start)

    /**
     * With start 10, local boundary 3 becomes 13.
     */
    private fun shift(boundary: Int) = if (boundary == BreakIterator.DONE) -1 else boundary + start
}
