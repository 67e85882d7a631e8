/*
 * Compares two characters, optionally ignoring case, and turns a Char into a one-character String.
 */
package regex

internal fun charsMatch(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false

    val firstUp = first.toUpperCase()
    val secondUp = second.toUpperCase()
    // Equal upper-case forms match; failing that, the lower-cased upper-case forms are compared as
    // a second check.
    return firstUp == secondUp || firstUp.toLowerCase() == secondUp.toLowerCase()
}

internal fun Char.asString(): String = charToString(this)

private fun charToString(c: Char): String = String(charArrayOf(c))
