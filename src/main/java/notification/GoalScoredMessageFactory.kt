/*
 * Builds a goal-scored message and passes the tag, optional text, game id, season and scoring team
 * id through unchanged.
 */
package notification

import com.caltetra.cytetec.models.PushMessage

internal object GoalScoredMessageFactory : Function5<String, String?, String, String, String, PushMessage.GoalScored> {

    override
    fun invoke(tag: String, text: String?, gameId: String, season: String, teamId: String): PushMessage.GoalScored {
        return PushMessage.GoalScored(tag, text, gameId, season, teamId)
    }

}
