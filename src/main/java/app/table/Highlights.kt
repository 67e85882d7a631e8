package app.table

/**
 * The category leaders of one serie. [selectedStat] is the serie the leaders come from
 * ("runkosarja" or "playoffs"), and [items] holds one leader per category, in category order.
 */
data class Highlights<T>(val selectedStat: String, val items: List<Highlight<T>>)

/**
 * The leader of one category: the category id, the column it is ranked by, whether that column
 * is a percentage, and the leading row.
 */
data class Highlight<T>(val category: Int, val column: Int, val percent: Boolean, val value: T)
