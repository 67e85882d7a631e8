/*
 * Holds the shot view's filter state: the selected shot types and a player query, both observed by
 * the stream, plus one ObservableBoolean per type for bindings, kept in step by the toggle
 * methods.
 */
package app.lanlalix

import androidx.databinding.ObservableBoolean
import app.ui.views.StateObject

class LanlaLixState {
    /**
     * All three types start selected, matching the three filters starting true.
     */
    val selectedShotTypes: StateObject<List<String>> = StateObject(
        listOf(
            "EvenStrengthShot",
            "PowerplayShot",
            "ShorthandedShot"
        )
    )

    val playerQuery: StateObject<String?> = StateObject("")
    val evenStrengthFilter = ObservableBoolean(true)
    val powerplayFilter = ObservableBoolean(true)
    val shorthandedFilter = ObservableBoolean(true)

    fun toggleEvenStrength() = toggleShotType("EvenStrengthShot", evenStrengthFilter)

    fun togglePowerplay() = toggleShotType("PowerplayShot", powerplayFilter)

    fun toggleShorthanded() = toggleShotType("ShorthandedShot", shorthandedFilter)

    fun setPlayerQuery(query: String?) {
        playerQuery.value = query
    }

    private fun toggleShotType(shotType: String, observableBoolean: ObservableBoolean) {
        val types = selectedShotTypes.value.toMutableList()
        // The flag is set before the list changes: a type currently absent is about to be added,
        // so its flag turns true.
        observableBoolean.set(!types.contains(shotType))

        if (types.contains(shotType)) {
            types.remove(shotType)
        } else {
            types.add(shotType)
        }
        // A new list is assigned rather than the old one mutated, so observers of
        // selectedShotTypes see the change.
        selectedShotTypes.value = types
    }

    companion object {
    }
}
