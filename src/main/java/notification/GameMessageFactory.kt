/*
 * Builds a game event message and passes the tag, optional text, game id and season through
 * unchanged.
 */
package notification

import com.caltetra.cytetec.models.PushMessage

internal object GameMessageFactory : Function4<String, String?, String, String, PushMessage.GameMessage> {

    override
    fun invoke(tag: String, text: String?, gameId: String, season: String): PushMessage.GameMessage {
        return PushMessage.GameMessage(tag, text, gameId, season)
    }

}
