/*
 * Exposes the message factory objects as plain function types, so the parser calls them like
 * lambdas and they can be replaced.
 */
package notification

import com.caltetra.cytetec.models.PushMessage

class PushMessageFactories {

    val gameMessageFactory: (tag: String, text: String?, gameId: String, season: String) -> PushMessage = GameMessageFactory

    val commercialFactory: (String, String?, String?, String?, String?) -> PushMessage = CommercialMessageFactory

    val goalScoredFactory: (String, String?, String, String, String) -> PushMessage = GoalScoredMessageFactory
}
