/*
 * Turns a push payload map into a pair of notification channel id and typed message. The first
 * entry of the JSON "tags" array is reduced to a known tag by prefix. That tag picks the channel
 * and the message builder, and each builder reads its own payload keys. A missing tag, an unknown
 * tag or a missing required key ends in PushMessageParseException, so callers get either a
 * complete pair or an exception.
 */
package notification

import com.google.gson.Gson
import com.caltetra.cytetec.core.exceptions.PushMessageParseException
import com.caltetra.cytetec.models.NotificationChannelDescriptor
import com.caltetra.cytetec.models.PushMessage
import logging.Logger

object PushMessageParser {

    private val gson = Gson()

    private val factories = PushMessageFactories()

    fun parsePayload(payload: Map<String, String?>, favoriteTeamCytetecIds: List<String>, registeredChannels: List<NotificationChannelDescriptor>): Pair<String, PushMessage> {

        Logger.tree.debug("parsePayload: %s", payload)

        val tag = extractTag(payload)
        var channelId: String
        val message: PushMessage

        when (tag) {
            TAG_COMMERCIAL -> {
                channelId = CHANNEL_ID_INFO_MESSAGES
                message = buildCommercialMessage(tag, payload)
            }

            TAG_GAME_STARTED, TAG_GAME_ENDED, TAG_ROSTER_PUBLISHED -> {
                channelId = CHANNEL_ID_GAME_EVENT_MESSAGES
                message = buildGameMessage(tag, payload)
            }

            TAG_GOAL_SCORED -> {
                channelId = CHANNEL_ID_GAME_EVENT_MESSAGES
                // A goal goes to the favourite-team channel only when that channel was registered
                // and the payload's teamId is among the favourites. A missing teamId is compared
                // here as an empty string and then fails in the builder.
                if (hasChannel(registeredChannels, CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE) && favoriteTeamCytetecIds.contains(payload["teamId"].orEmpty())) {
                    channelId = CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE
                }

                message = buildGoalScoredMessage(tag, payload)
            }

            else -> throw PushMessageParseException("Unknown tag: $tag")
        }

        return Pair(channelId, message)
    }

    private fun hasChannel(list: List<NotificationChannelDescriptor>, channelId: String): Boolean {
        return list.firstOrNull { it.channelId == channelId } != null
    }

    private fun extractTag(map: Map<String, String?>): String {
        val tagsKey = "tags"
        val rawTags = map[tagsKey] ?: throw PushMessageParseException("No tags found from payLoad with key '$tagsKey'")
        Logger.tree.debug("Parse RawTags: %s", rawTags)

        // The tags value is a JSON string such as ["goal_scored_x","other"]; TagListType supplies
        // the generic List<String> type that Gson needs.
        val tagsList = gson.fromJson<List<String>>(rawTags, TagListType().type)

        // Only the first tag counts: in the example it normalizes to goal_scored and "other" is
        // ignored, while an empty array throws.
        return tagsList.firstOrNull()?.let { normalizeTag(it) } ?: throw PushMessageParseException("Empty tags list: $tagsList")
    }

    /**
     * Matching is by prefix, so topic names such as game_ended_S_G map back to their base tag. No
     * known tag is a prefix of another, so the branch order does not change the result.
     */
    fun normalizeTag(tag: String): String {
        return when {
            tag.startsWith(TAG_COMMERCIAL) -> TAG_COMMERCIAL
            tag.startsWith(TAG_GOAL_SCORED) -> TAG_GOAL_SCORED
            tag.startsWith(TAG_GAME_ENDED) -> TAG_GAME_ENDED
            tag.startsWith(TAG_GAME_STARTED) -> TAG_GAME_STARTED
            tag.startsWith(TAG_ROSTER_PUBLISHED) -> TAG_ROSTER_PUBLISHED
            else -> throw PushMessageParseException("Unknown tag: $tag")
        }
    }

    /**
     * Every field is optional here; the factory decides the message kind from which fields are
     * present.
     */
    fun buildCommercialMessage(tag: String, payLoad: Map<String, String?>): PushMessage {
        return factories.commercialFactory(
                tag,
                payLoad["productId"],
                payLoad["productType"],
                payLoad["url"],
                payLoad["text"]
        )
    }

    fun buildGameMessage(tag: String, payLoad: Map<String, String?>): PushMessage {
        return factories.gameMessageFactory(
                tag,
                payLoad["text"],
                payLoad["gameId"] ?: throw PushMessageParseException("Missing gameId payload for goalEvent"),
                payLoad["season"] ?: throw PushMessageParseException("Missing season payload for goalEvent")

        )
    }

    /**
     * gameId, season and teamId are required and are checked in argument order, so the exception
     * names the first missing one.
     */
    fun buildGoalScoredMessage(tag: String, payLoad: Map<String, String?>): PushMessage {
        return factories.goalScoredFactory(
                tag,
                payLoad["text"],
                payLoad["gameId"] ?: throw PushMessageParseException("Missing gameId payload for goalEvent"),
                payLoad["season"] ?: throw PushMessageParseException("Missing season payload for goalEvent"),
                payLoad["teamId"] ?: throw PushMessageParseException("Missing teamId payload for goalEvent")
        )
    }

    private const val TAG_COMMERCIAL = "commercial"
    private const val TAG_GAME_ENDED = "game_ended"
    private const val TAG_GAME_STARTED = "game_started"
    private const val TAG_GOAL_SCORED = "goal_scored"
    private const val TAG_ROSTER_PUBLISHED = "roster_published"

    private const val CHANNEL_ID_INFO_MESSAGES = "CHANNEL_ID_INFO_MESSAGES"
    private const val CHANNEL_ID_GAME_EVENT_MESSAGES = "CHANNEL_ID_GAME_EVENT_MESSAGES"
    private const val CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE = "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE"

}
