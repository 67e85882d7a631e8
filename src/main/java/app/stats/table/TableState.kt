package app.stats.table

import io.reactivex.subjects.BehaviorSubject

/**
 * Represents the state of a stats table.
 */
class TableState(sortIndex: Int) {
    /**
     * If the items list in the stats table should be sorted in a descending or ascending order
     */
    var isDescending = false

    /**
     * The current column that the items list should be sorted by.
     */
    var sortIndex = sortIndex
        set(value) {
            // The field is set before notifying, so subscribers reading sortIndex see the new
            // value.
            field = value
            // Every assignment emits, even when the value is the same, and causes the table to
            // rebuild.
            sortSubject.onNext(value)
        }

    /**
     * A subject that is notified when the [sortIndex] changes and the table should refresh.
     */
    val sortSubject: BehaviorSubject<Int> = BehaviorSubject.create()
}
