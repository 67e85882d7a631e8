/*
 * Walks a java.util.regex Matcher through the package's match objects. Each match carries its
 * text, an inclusive range and its groups. next() resumes the search after the match and gives
 * null once nothing is left.
 */
package regex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.regex.Pattern

class RegexTest {

    @Test
    fun findsEachMatchInTurnWithItsRangeAndGroups() {
        val input = "a1 b22 c333"
        val matcher = Pattern.compile("([a-z])(\\d+)").matcher(input)

        val first = matcher.findMatchGroup(0, input)!!
        assertEquals("a1", first.value)
        assertEquals(0..1, first.range)
        // Group 2 is the digits, "1" at index 1. Ranges are inclusive, so a single character gives
        // 1..1.
        assertEquals(1..1, matcher.range(2))

        val second = first.next()!!
        assertEquals("b22", second.value)
        assertEquals(3..5, second.range)
        assertEquals("c333", second.next()!!.value)
        // c333 is the last match, so its next() is null.
        assertNull(second.next()!!.next())
    }

    @Test
    fun emptyMatchesMoveOnOneCharacter() {
        val input = "ab"
        // x* matches the empty string at 0, at 1 and at the end, 2. next() must step one character
        // past an empty match, or it would find the same match forever.
        var match = Pattern.compile("x*").matcher(input).findMatchGroup(0, input)
        val starts = mutableListOf<Int>()
        while (match != null) {
            starts += match.range.first
            match = match.next()
        }
        assertEquals(listOf(0, 1, 2), starts)
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun startOutsideTheInputIsRefused() {
        // Start 10 lies past the end of the three-character input.
        Pattern.compile("a").matcher("abc").findMatchGroup(10, "abc")
    }

    @Test
    fun charactersMatchAcrossCaseOnlyWhenAsked() {
        assertTrue(charsMatch('q', 'Q', ignoreCase = true))
        assertFalse(charsMatch('q', 'Q', ignoreCase = false))
        assertEquals("q", 'q'.asString())
    }
}
