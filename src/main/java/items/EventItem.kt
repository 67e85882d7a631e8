/*
 * The only contract is a non-null url for the row.
 */
package items

/**
 * A timeline row that opens a page when tapped: GameEventsAdapter hands it to the event click
 * listener, which opens its url.
 */
interface EventItem {
    val url: String
}
