/*
 * Turns a tag list into one comma-joined string and back.
 */
package app.subscription

/**
 * Stores a subscription's event tags in one column, joined by commas.
 */
class SubscriptionConverter {

    fun fromList(tags: List<String>): String = tags.joinToString(",")

    /**
     * Null and empty both give an empty list, so an empty list round-trips; a tag containing a
     * comma comes back split.
     */
    fun toList(value: String?): List<String> =
        if (value.isNullOrEmpty()) emptyList() else value.split(",")
}
