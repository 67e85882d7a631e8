/*
 * Wraps the latest team and role filter values into a two-element list, casting each to Pair.
 */
package app.stats.table

import io.reactivex.functions.BiFunction

class FilterCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R = listOf(t1 as Pair<*, *>, t2 as Pair<*, *>) as R
}
