/*
 * Runs a Matcher search from a start index, giving a MatcherSequence over the input or null when
 * nothing matches, and turns match or group bounds into IntRanges.
 */
package regex

import kotlin.ranges.IntRange
import java.util.regex.MatchResult
import java.util.regex.Matcher

internal fun Matcher.findMatchGroup(startIndex: Int, input: CharSequence): MatchSequence? {
    return find(startIndex, input)
}

internal fun MatchResult.getRange(): IntRange = matchRange()

internal fun MatchResult.range(index: Int): IntRange = groupRange(index)

private fun Matcher.find(startIndex: Int, input: CharSequence): MatchSequence? {

    return if (find(startIndex)) {
        MatcherSequence(this, input)
    } else null
}

/**
 * end() is exclusive, so start 3 and end 7 give 3..6.
 */
private fun MatchResult.matchRange(): IntRange = start() until end()

private fun MatchResult.groupRange(index: Int): IntRange = start(index) until end(index)
