/*
 * Goal row of the game timeline. The home flag drives both which side shows the texts and their
 * alignment. The clip player needs both the clip setting and a url.
 */
package viewmodels

import app.ui.views.ListItem
import com.cytetec.tps.R
import items.VideoItem

/**
 * A goal that counts toward the score, with its scorer, assists and an optional video clip.
 *
 * The game time sits on the timeline (goalText); the texts beside it are the goal description
 * (header), the scorer (title) and the two assists (subtitle and value), aligned toward the
 * timeline on the home side. hasGoal tells which side shows them: true for a home goal.
 */
class DetailModel(
    val period: String,
    private val isHomeGoal: Boolean,
    val goalText: String,
    val header: String,
    val title: String,
    val subtitle: String,
    val value: String,
    override val url: String?,
    private val pushVideoClips: Boolean
) : ListItem(), VideoItem {

    override val viewType = R.layout.holder_timeline_event_goal

    /**
     * JvmName keeps the Java getters as hasGoal() and hasVideo() rather than getHasGoal() and
     * getHasVideo().
     */
    @get:JvmName("hasGoal")
    val hasGoal: Boolean
        get() = isHomeGoal

    /** The clip player is shown only for goals whose clip is offered (see GameEventViewModelFactory). */
    @get:JvmName("hasVideo")
    val hasVideo: Boolean
        get() = pushVideoClips && url != null

    val isEndAligned: Boolean
        get() = isHomeGoal

    /**
     * Game time, side and scorer identify the goal.
     */
    override fun isSameItem(other: ListItem) =
        other is DetailModel && other.goalText == goalText && other.isHomeGoal == isHomeGoal && other.title == title

    /**
     * Compares every value isSameItem leaves out, including url and pushVideoClips. So a clip
     * arriving, or the clip setting changing, alters content. With pushVideoClips false, hasVideo
     * stays false whatever the url.
     */
    override fun hasSameContent(other: ListItem) =
        other is DetailModel && other.period == period && other.header == header &&
            other.subtitle == subtitle && other.value == value && other.url == url &&
            other.pushVideoClips == pushVideoClips
}
