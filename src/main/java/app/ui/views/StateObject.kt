package app.ui.views

import mf.f_2

/**
 * Holds a state that can be observed for changes.
 */
class StateObject<T>(value: T) {

    private val stateSubject = ng.a_2.H<StateObject<T>>()

    private var value: T = value

    fun getValue() = value

    fun setValue(value: T) {
        this.value = value
        stateSubject.f(this)
    }

    /**
     * Each subscriber first receives this object, then every later setValue; only the latest
     * pending change is kept under backpressure.
     */
    fun observe(): f_2<StateObject<T>> {
        return stateSubject
                .E(mf.a_2.LATEST)
                .m0(this)
    }

}
