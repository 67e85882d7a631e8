package app.util

/**
 * The stats comparators put the best value first. A descending table shows that order turned
 * around, so the list comes back reversed when [reverse] is true and unchanged otherwise.
 */
fun <T> applySortOrder(items: List<T>, reverse: Boolean): List<T> =
    if (reverse) items.asReversed() else items
