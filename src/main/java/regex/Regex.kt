package regex

import kotlin.ranges.IntRange as IntSpan
import java.util.regex.MatchResult
import java.util.regex.Matcher

internal fun Matcher.findMatchGroup(startIndex: Int, input: CharSequence): MatchSequence? {
    return find(startIndex, input)
}

internal fun MatchResult.getRange(): IntSpan = matchRange()

internal fun MatchResult.range(index: Int): IntSpan = groupRange(index)

private fun Matcher.find(startIndex: Int, input: CharSequence): MatchSequence? {

    // Matcher.find(int) resets the matcher before searching from startIndex. It throws
    // IndexOutOfBoundsException when startIndex is outside the input.
    return if (find(startIndex)) {
        MatcherSequence(this, input)
    } else null
}

/**
 * start() is inclusive and end() exclusive, as the matcher reports them.
 */
private fun MatchResult.matchRange(): IntSpan = start() until end()

private fun MatchResult.groupRange(index: Int): IntSpan = start(index) until end(index)
