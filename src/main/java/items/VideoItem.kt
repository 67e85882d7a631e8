/*
 * Unlike EventItem, its url is nullable.
 */
package items

/**
 * A timeline row that may carry a video clip; the video click listener opens its url when it is
 * not empty.
 */
interface VideoItem {
    val url: String?
}
