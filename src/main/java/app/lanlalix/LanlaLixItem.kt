/*
 * Holds one shot event prepared for display in a list, with the goal flag choosing its timeline
 * background and text colours and only the shooting side's name and score fields filled. The list
 * compares items through isSameItem and hasSameContent.
 */
package app.lanlalix

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.ui.views.ListItem
import com.cytetec.tps.R

class LanlaLixItem(
  val period: Short,
  val isHomeTeam: Boolean,
  val gameTime: String,
  val homePlayerName: String?,
  val awayPlayerName: String?,
  val eventLabel: String?,
  val isGoal: Boolean,
  val homeScoreLabel: String?,
  val awayScoreLabel: String?,
  val shotX: Int,
  val shotY: Int,
  val isMatchingQuery: Boolean,
  @DrawableRes val iconResId: Int
) : ListItem() {

    /**
     * Goals get their own background; every other event type uses the event-time background.
     */
    @DrawableRes val timelineBackgroundRes: Int = if (isGoal) {
        R.drawable.bg_timeline_goal
    } else {
        R.drawable.bg_timeline_event_time
    }

    @ColorRes val playerTextColorRes: Int = if (isGoal) {
        R.color.goal_shot_player_text_color
    } else {
        R.color.shot_player_text_color
    }

    @ColorRes val timeTextColorRes: Int = if (isGoal) {
        R.color.goal_shot_time_text_color
    } else {
        R.color.shot_time_text_color
    }

    override val viewType: Int = R.layout.holder_shot_item

    /**
     * Two items count as the same when time, names, label, goal flag and score labels match;
     * period, side, coordinates and icon are not compared.
     */
    override fun isSameItem(other: ListItem) =
    other is LanlaLixItem
        && other.gameTime == gameTime
        && other.homePlayerName == homePlayerName
        && other.awayPlayerName == awayPlayerName
        && other.eventLabel == eventLabel
        && other.isGoal == isGoal
        && other.homeScoreLabel == homeScoreLabel
        && other.awayScoreLabel == awayScoreLabel

    override fun hasSameContent(other: ListItem): Boolean {
        return other is LanlaLixItem
            && other.gameTime == gameTime
    }
}
