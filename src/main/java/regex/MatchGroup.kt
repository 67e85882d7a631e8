/*
 * Holds a matched substring and its index range in the input.
 */
package regex

import kotlin.ranges.IntRange

public data class MatchGroup(public val value: String, public val range: IntRange)
