/*
 * Finds boundary positions after or before an index, using one BoundaryIterator over the whole
 * text in the given locale.
 */
package app.text.boundary

import java.util.Locale

class TextBoundaries(locale: Locale, text: CharSequence) {
    private val breakIterator = BoundaryIterator(text, 0, text.length, locale)

    fun following(index: Int): Int {
        val next = breakIterator.nextBoundary(index)
        val endOfCurrentWord = if (breakIterator.matchesForward(next)) {
            breakIterator.forwardMatchEnd(index)
        } else {
            breakIterator.forwardEnd(index)
        }

        // A result of -1 means no boundary was found, and the index is then returned unchanged.
        return if (endOfCurrentWord != -1) {
            endOfCurrentWord
        } else {
            index
        }
    }

    fun preceding(index: Int): Int {
        val previous = breakIterator.previousBoundary(index)
        val endOfLastWord = if (breakIterator.matchesBackward(previous)) {
            breakIterator.backwardMatchEnd(index)
        } else {
            breakIterator.backwardEnd(index)
        }

        return if (endOfLastWord != -1) {
            endOfLastWord
        } else {
            index
        }
    }
}
