package app.stats.table

import io.reactivex.functions.BiFunction

/**
 * A function that combines data and a sorting criteria into row view models.
 */
class ZipCombiner<T : Any, R : Any>(
    private val sorter: (List<T>, Int) -> List<T>,
    private val rowBuilder: (List<T>, Int) -> List<R>,
) : BiFunction<List<T>, Int, List<R>> {

    /**
     * The row builder gets the same sort value as the sorter, so the highlighted column matches
     * the sorting.
     */
    override fun apply(items: List<T>, sortingInfo: Int): List<R> {
        val sorted = sorter(items, sortingInfo)
        val rows = rowBuilder(sorted, sortingInfo)

        return rows
    }
}
