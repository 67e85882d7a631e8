/*
 * Describes notification channels by id, title and description resources and an optional sound,
 * and lets a list of them be searched for the favourite team goal channel by its id constant.
 */
package com.caltetra.cytetec.models

data class NotificationChannelDescriptor(
    val channelId: String,
    val channelTitleResID: Int,
    val channelDescriptionRedId: Int?,
    val notificationSoundResId: Int? = null
) {
    companion object {
        const val CHANNEL_ID_INFO_MESSAGES = "CHANNEL_ID_INFO_MESSAGES"
        const val CHANNEL_ID_GAME_EVENT_MESSAGES = "CHANNEL_ID_GAME_EVENT_MESSAGES"
        const val CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE = "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE"
    }
}

/**
 * Returns the first match in list order, so duplicates after it are ignored; an empty list or no
 * match gives null.
 */
fun List<NotificationChannelDescriptor>.getFavoriteTeamGoalChannel(): NotificationChannelDescriptor? {
    for (notificationChannel in this) {
        if (notificationChannel.channelId ==
            NotificationChannelDescriptor.CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE
        ) return notificationChannel
    }
    return null
}
