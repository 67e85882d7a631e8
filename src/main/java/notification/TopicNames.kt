/*
 * Builds push topic names by joining parts with underscores: tag_team for teams and
 * tag_season_gameId for single games.
 */
package notification

object TopicNames {

    private val canonicalTags = listOf("commercial", "roster_published", "game_started", "goal_scored", "game_ended")

    fun buildTeamTopic(tag: String, cytetecTeamId: String): String {
        return "${tag}_$cytetecTeamId"
    }

    fun buildGameTopic(tag: String, season: String, gameId: String): String {
        return "${tag}_${season}_$gameId"
    }

}
