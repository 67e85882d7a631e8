/*
 * Persists subscription state (registered tags, FCM token, last sync time and a client UUID) in a
 * private SharedPreferences file as the SubscriptionStore. Getters read straight from preferences
 * with a fallback, and each setter writes one key with commit(), which blocks the calling thread
 * until the write finishes so the next read sees it.
 */
package subscriptions

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class SubscriptionPreferences(ctx: Context) : SubscriptionStore {

    private val preferences: SharedPreferences = ctx.getSharedPreferences(
        PREFERENCES_NAME, Context.MODE_PRIVATE
    )

    /**
     * Falls back to an empty set when the key is missing; the set SharedPreferences returns must
     * not be modified in place, so callers assign a new set to change it.
     */
    override var registeredTags: Set<String>
        get() = preferences.getStringSet(
            KEY_REGISTERED_TAGS,
            emptySet<String>()
        ) ?: emptySet()
        /**
         * Silences the lint warning about commit() instead of apply(); commit is kept so the write
         * is finished before the setter returns.
         */
        @SuppressLint("ApplySharedPref")
        set(tag) {
            preferences.edit().putStringSet(
                KEY_REGISTERED_TAGS,
                tag
            ).commit()
        }

    override var registeredFcmToken: String?
        get() {
            return preferences.getString(
                KEY_REGISTERED_FCM_TOKEN,
                null
            )
        }
        @SuppressLint("ApplySharedPref")
        set(token) {
            // Writing null removes the key, so the getter then returns null again.
            preferences.edit().putString(
                KEY_REGISTERED_FCM_TOKEN,
                token
            ).commit()
        }

    /**
     * Long.MIN_VALUE is returned when no sync time has been stored yet.
     */
    override var lastSyncTime: Long
        get() {
            return preferences.getLong(
                KEY_LAST_SYNC_TIME,
                Long.MIN_VALUE
            )
        }
        @SuppressLint("ApplySharedPref")
        set(time) {
            preferences.edit().putLong(KEY_LAST_SYNC_TIME, time).commit()
        }

    override var clientUuid: String?
        get() {
            return preferences.getString(KEY_CLIENT_UUID, null)
        }
        @SuppressLint("ApplySharedPref")
        set(uuid) {
            preferences.edit().putString(KEY_CLIENT_UUID, uuid).commit()
        }

    /**
     * Every key lives in one preferences file; renaming a key or the file name loses values
     * already stored under the old name.
     */
    companion object {
        private const val KEY_REGISTERED_TAGS = "star_flight_registered_tags"
        private const val KEY_REGISTERED_FCM_TOKEN = "star_flight_registered_fcm_token"
        private const val KEY_LAST_SYNC_TIME = "star_flight_last_sync_time"
        private const val KEY_CLIENT_UUID = "star_flight_client_uuid"

        private const val PREFERENCES_NAME = "star_flight_subscriptions_storage"
    }
}
