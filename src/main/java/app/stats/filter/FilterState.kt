package app.stats.filter

import androidx.databinding.ObservableField
import app.table.Filter as FilterDefinition
import io.reactivex.subjects.PublishSubject
/**
 * Helper class to keep both a filter definition and its actual value
 *
 */
open class FilterState(
    val id: Int,
    val filterDef: FilterDefinition
) {
    val changes = PublishSubject.create<Pair<FilterDefinition, String>>()

    val observableValue = ObservableField(filterDef.defaultValue)

    /**
     * A change is emitted only when the value differs, and before the field is updated, so
     * observers of changes still read the old value.
     */
    fun setValue(toValue: String) {
        if (observableValue.get() != toValue) {
            changes.onNext(filterDef to toValue)
        }
        observableValue.set(toValue)
    }

}
