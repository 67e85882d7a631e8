/*
 * Re-emits this same wrapper on every assignment to value. observe() starts with the wrapper, so
 * new subscribers see the current value, and slow subscribers get only the latest one.
 */
package app.ui.views

import io.reactivex.Flowable
/**
 * Holds a state that can be observed for changes.
 */
class StateObject<T>(value: T) {

    private val stateSubject = io.reactivex.subjects.PublishSubject.create<StateObject<T>>()

    var value: T = value
        set(value) {
            field = value
            stateSubject.onNext(this)
        }

    fun observe(): Flowable<StateObject<T>> {
        return stateSubject
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .startWith(this)
    }

}
