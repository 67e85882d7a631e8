/*
 * Turns SharedPreferences change callbacks into a shared Flowable of key and nullable String
 * pairs. Subscribing stores the emitter in the listener and then registers the listener;
 * cancelling unregisters it and clears the emitter. Because of share(), later subscribers reuse
 * the first registration, and only changes made after subscribing are emitted. With LATEST
 * backpressure, a slow consumer sees only the newest pending pair.
 */
package app.prefs.rx

import android.content.SharedPreferences
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

internal class StringPrefsListener(
    private val prefs: SharedPreferences
) : SharedPreferences.OnSharedPreferenceChangeListener {

    private var emitter: FlowableEmitter<Pair<String, String?>>? = null

    fun setEmitter(value: FlowableEmitter<Pair<String, String?>>?) {
        emitter = value
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        key?.let {
            // A removed key reads as null, so a deletion emits the key paired with null.
            val stringValue = prefs.getString(key, null)

            emitter?.onNext(Pair(key, stringValue))
        }
    }

    companion object {
        private fun bindEmitter(
            prefsEmitter: StringPrefsListener,
            prefs: SharedPreferences,
            emitter: FlowableEmitter<Pair<String, String?>>
        ) {
            prefsEmitter.setEmitter(emitter)
            emitter.setCancellable { unbindEmitter(prefs, prefsEmitter) }

            // NOTE: Call after setting emitter above
            prefs.registerOnSharedPreferenceChangeListener(prefsEmitter)
        }

        private fun unbindEmitter(
            prefs: SharedPreferences,
            prefsEmitter: StringPrefsListener
        ) {
            prefs.unregisterOnSharedPreferenceChangeListener(prefsEmitter)
            prefsEmitter.setEmitter(null)
        }

        fun observeStringPrefs(
            prefs: SharedPreferences,
            prefsEmitter: StringPrefsListener
        ): Flowable<Pair<String, String?>> {
            return Flowable.create<Pair<String, String?>>(
                { emitter -> bindEmitter(prefsEmitter, prefs, emitter) },
                BackpressureStrategy.LATEST
            )
                .share()
        }
    }
}
