/*
 * Turns SharedPreferences change callbacks into a shared Flowable of key and Boolean value pairs.
 * Subscribing stores the emitter in the listener and then registers the listener; cancelling
 * unregisters it and clears the emitter. The value is read from the prefs given to the
 * constructor, not from the one passed to the callback, so both should be the same object. With
 * LATEST backpressure, a slow consumer sees only the newest pending pair.
 */
package app.prefs.rx

import android.content.SharedPreferences
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

internal class BooleanPrefsListener(
    private val prefs: SharedPreferences
) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Null while no subscriber is bound; callbacks then emit nothing.
     */
    private var emitter: FlowableEmitter<Pair<String, Boolean>>? = null

    fun setEmitter(value: FlowableEmitter<Pair<String, Boolean>>?) {
        emitter = value
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        key?.let {
            val booleanValue = prefs.getBoolean(key, false)

            emitter?.onNext(Pair(key, booleanValue))
        }
    }

    companion object {
        private fun bindEmitter(
            prefsEmitter: BooleanPrefsListener,
            prefs: SharedPreferences,
            emitter: FlowableEmitter<Pair<String, Boolean>>
        ) {
            prefsEmitter.setEmitter(emitter)
            emitter.setCancellable { unbindEmitter(prefs, prefsEmitter) }

            // NOTE: Call after setting emitter above
            prefs.registerOnSharedPreferenceChangeListener(prefsEmitter)
        }

        private fun unbindEmitter(
            prefs: SharedPreferences,
            prefsEmitter: BooleanPrefsListener
        ) {
            prefs.unregisterOnSharedPreferenceChangeListener(prefsEmitter)
            prefsEmitter.setEmitter(null)
        }

        fun observeBooleanPrefs(
            prefs: SharedPreferences,
            prefsEmitter: BooleanPrefsListener
        ): Flowable<Pair<String, Boolean>> {
            return Flowable
                .create<Pair<String, Boolean>>(
                    { emitter -> bindEmitter(prefsEmitter, prefs, emitter) },
                    BackpressureStrategy.LATEST
                )
                .share()
        }
    }

}
