/*
 * Models push messages as a class hierarchy. Every message has a tag and optional text.
 * GameMessage adds a gameId and season, and GoalScored adds a teamId. The commercial variants add
 * nothing, a product id and type, or a url.
 */
package com.caltetra.cytetec.models

abstract class PushMessage(val tag: String, val text: String?) {

    /**
     * This class is open so that GoalScored can extend it.
     */
    open class GameMessage(tag: String, text: String?, val gameId: String, val season: String) : PushMessage(tag, text)

    class GoalScored(tag: String, text: String?, gameId: String, season: String, val teamId: String) : GameMessage(tag, text, gameId, season)

    class CommercialInfo(tag: String, text: String?) : PushMessage(tag, text)

    class CommercialInAppLink(tag: String, text: String?, val productId: String, val productType: String) : PushMessage(tag, text)
    class CommercialExternalLink(tag: String, text: String?, val url: String) : PushMessage(tag, text)
}
