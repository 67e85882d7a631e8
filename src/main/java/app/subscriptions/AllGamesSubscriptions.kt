/*
 * Immutable subscription record with a factory for a blank default.
 */
package app.subscriptions

data class AllGamesSubscriptions(
  val uid: Int,
  val orderNotificationsFrom: String?,
  val eventTags: List<String>
) {
  companion object EMPTY {
    /**
     * Uses uid 0, no notification source and no tags.
     */
    fun empty(): AllGamesSubscriptions =
      AllGamesSubscriptions(
        uid = 0,
        orderNotificationsFrom = null,
        eventTags = emptyList()
      )
  }
}
