/*
 * Plain holder for one table filter and its choices.
 */
package app.table

/**
 * A stats table filter: its id ("filter_by_role", "filter_by_serie" or "filter_by_team"), the
 * options it offers, and the value of the option chosen by default.
 */
class Filter(
    id: String,
    val options: List<FilterOption>,
    defaultOptionId: String
) {
    /**
     * Exposed as filterId; defaultValue should equal the value of one of the options.
     */
    val filterId: String = id

    val defaultValue: String = defaultOptionId

    /**
     * One choice of a filter: the value that filtering compares against, and the label shown.
     */
    data class FilterOption(val value: String, val label: String)
}
