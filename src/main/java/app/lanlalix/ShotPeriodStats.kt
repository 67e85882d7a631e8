/*
 * Period summary row that turns the home and away counts into five LanlaLixSummary rows, passing
 * the same showBars value to each. The total is the sum of the four categories: for example 2
 * goal, 5 saved, 3 missed and 4 blocked home shots give a home total of 14.
 */
package app.lanlalix

import app.ui.views.ListItem
import com.cytetec.tps.R

class ShotPeriodStats(val periodTitle: String,
                      private val homeGoalShots: Int,
                      private val awayGoalShots: Int,
                      private val homeSavedShots: Int,
                      private val awaySavedShots: Int,
                      private val homeMissedShots: Int,
                      private val awayMissedShots: Int,
                      private val homeBlockedShots: Int,
                      private val awayBlockedShots: Int,
                      showBars: Boolean?
) : ListItem() {
  override val viewType = R.layout.holder_lanlalix_period_stats

  val goalShots = LanlaLixSummary(homeGoalShots, awayGoalShots, R.string.label_goal_shots, showBars)
  val savedShots = LanlaLixSummary(homeSavedShots, awaySavedShots, R.string.summary_label_saved_by_goalie_shots, showBars)
  val missedShots = LanlaLixSummary(homeMissedShots, awayMissedShots, R.string.summary_label_missed_shots, showBars)
  val blockedShots = LanlaLixSummary(homeBlockedShots, awayBlockedShots, R.string.label_blocked_shots, showBars)
  val totalShots = LanlaLixSummary(homeGoalShots + homeSavedShots + homeMissedShots + homeBlockedShots,
      awayGoalShots + awaySavedShots + awayMissedShots + awayBlockedShots,
      R.string.label_total_shots,
      showBars)

  /**
   * Item identity compares only the eight counts and ignores the title, while hasSameContent below
   * compares only the title. A row with the same counts but a new title therefore counts as the
   * same item with changed content.
   */
  override fun isSameItem(other: ListItem): Boolean {
    return other is ShotPeriodStats
        && other.homeGoalShots == homeGoalShots
        && other.awayGoalShots == awayGoalShots
        && other.homeSavedShots == homeSavedShots
        && other.awaySavedShots == awaySavedShots
        && other.homeMissedShots == homeMissedShots
        && other.awayMissedShots == awayMissedShots
        && other.homeBlockedShots == homeBlockedShots
        && other.awayBlockedShots == awayBlockedShots
  }

  override fun hasSameContent(other: ListItem): Boolean {
    return other is ShotPeriodStats
        && other.periodTitle == periodTitle
  }
}
