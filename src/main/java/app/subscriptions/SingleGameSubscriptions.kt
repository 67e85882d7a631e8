/*
 * Immutable subscription record tied to one game's season, id and start time, plus event tags.
 */
package app.subscriptions

data class SingleGameSubscriptions(
  val uid: Int,
  val targetGameSeason: String,
  val targetGameId: String,
  val targetGameStartsAt: Long,
  val eventTags: List<String>
) {
  companion object EMPTY {
    /**
     * Starts with uid 0 and no event tags; callers supply only the game fields.
     */
    fun create(targetGameSeason: String, targetGameId: String, targetGameStartsAt: Long): SingleGameSubscriptions =
      SingleGameSubscriptions(
        uid = 0,
        targetGameSeason = targetGameSeason,
        targetGameId = targetGameId,
        targetGameStartsAt = targetGameStartsAt,
        eventTags = emptyList()
      )
  }
}
