package regex

import kotlin.ranges.IntRange
import java.util.regex.Matcher

/**
 * The match that [matcher] holds now, within [input]; [next] searches again from its end.
 */
internal class MatcherSequence(private val matcher: Matcher, private val input: CharSequence) : MatchSequence {

    override val value: String
        get() = matcher.group()

    override val range: IntRange
        get() = matcher.getRange()

    override fun next(): MatchSequence? {
        // An empty match would be found again at the same index, so the search moves one on.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        return if (nextIndex <= input.length) matcher.pattern().matcher(input).findMatchGroup(nextIndex, input) else null
    }
}
