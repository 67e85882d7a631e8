/*
 * Holds observable fields for the shot info panel, which bind fills from the selected list row.
 * Stats and title rows only turn the description flag on. Only shot rows update the remaining
 * fields, so after any other row the previous shot's values stay. A shot row shows the home player
 * name, or the away name when that is null. Goal shots use the goal background and text colours,
 * and all other shots use the regular ones.
 */
package app.lanlalix

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.views.ListItem
import com.cytetec.tps.R

class ShotInfoViewModel(
  val shotInfoTeamLogo: ObservableInt = ObservableInt(),
  val shotInfoGameTime: ObservableField<String> = ObservableField(),
  val shotInfoPlayerName: ObservableField<String> = ObservableField(),
  val shotInfoOutcome: ObservableField<String> = ObservableField(),
  val shotInfoBackgroundColorResId: ObservableInt = ObservableInt(),
  val shouldShowLanlaLixDescription: ObservableBoolean = ObservableBoolean(),
  val playerAndTimeTextColorResId: ObservableInt = ObservableInt(),
  val outcomeTextColorResId: ObservableInt = ObservableInt()) {

  companion object {
    fun createEmpty() = ShotInfoViewModel()
  }

  fun bind(item: ListItem?) {
    shouldShowLanlaLixDescription.set(item is ShotPeriodStats || item is PeriodTitleItem)
    if (item is LanlaLixItem) {
      shotInfoGameTime.set(item.gameTime)
      shotInfoPlayerName.set(item.homePlayerName ?: item.awayPlayerName)
      shotInfoOutcome.set(item.eventLabel)
      shotInfoTeamLogo.set(item.iconResId)
      shotInfoBackgroundColorResId.set(
          if (item.isGoal) R.color.timeline_goal_bg_color else R.color.timeline_event_time_bg_color)
      playerAndTimeTextColorResId.set(
          if (item.isGoal) R.color.goal_shot_time_text_color else R.color.shot_time_text_color)
      outcomeTextColorResId.set(
          if (item.isGoal) R.color.goal_shot_time_text_color else R.color.shot_info_outcome_text_color)
    }
  }
}
