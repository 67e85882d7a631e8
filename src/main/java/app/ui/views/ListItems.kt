/*
 * Wraps a single ListItem in a read-only list with one element.
 */
package app.ui.views

fun ListItem.asList(): List<ListItem> {
    return listOf(this)
}
