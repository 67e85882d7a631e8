/*
 * Holds the stats screen's selections as StateObject values: the stats type shown, the selected
 * periods, and separate home and away team and player selections. All four team and player
 * selections start from the same default. Every change is made by assigning a new value to the
 * matching StateObject.
 */
package app.gamestats

import app.ui.views.StateObject

class StatsSelectionState(
    defaultSelectedStats: String,
    defaultSelection: Int,
    defaultSelectedPeriods: List<Int>
) {

    val statsType = StateObject(defaultSelectedStats)
    val selectedPeriods = StateObject(defaultSelectedPeriods)

    val homeTeamSelection = StateObject(defaultSelection)
    val awayTeamSelection = StateObject(defaultSelection)

    val homePlayerSelection = StateObject(defaultSelection)
    val awayPlayerSelection = StateObject(defaultSelection)


    fun setPlayerSelection(isHome: Boolean, selection: Int) {
        if (isHome) {
            homePlayerSelection.value = selection
        } else {
            awayPlayerSelection.value = selection
        }
    }

    fun setTeamSelection(isHome: Boolean, selection: Int) {
        if (isHome) {
            homeTeamSelection.value = selection
        } else {
            awayTeamSelection.value = selection
        }
    }

    fun changeStatsType(statsToShow: String) {
        timber.log.Timber.v("changeStatsType: %s => %s", statsType.value, statsToShow)
        statsType.value = statsToShow
    }

    fun togglePeriodSelection(period: Int) {
        timber.log.Timber.v("togglePeriodSelection: %s", period)
        // The list is copied and a new list is assigned, so the previous list is never changed in
        // place. Toggling 2 on [1, 2] gives [1], and toggling 3 then gives [1, 3], with new
        // periods added at the end.
        val selected = selectedPeriods.value.toMutableList()
        if (selected.contains(period)) {
            // remove takes the period as an element, not an index, and removes only its first
            // occurrence.
            selected.remove(period)
        } else {
            selected.add(period)
        }
        selectedPeriods.value = selected
    }
}
