package regex

import kotlin.ranges.IntRange

/**
 * One match within an input. Calling next() repeatedly until it returns null visits every match.
 */
public interface MatchSequence {
    /**
     * Returns a sub-sequence of the original sequence specified by this [MatchSequence].
     */
    public val value: String

    /**
     * A range of indices in the original sequence where this match is found.
     */
    public val range: IntRange

    /**
     * Returns the next match, if found, in the current sequence.
     */
    public fun next(): MatchSequence?
}
