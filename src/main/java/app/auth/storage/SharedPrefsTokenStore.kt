/*
 * Keeps two tokens in a private SharedPreferences file, encrypting each with KeystoreCrypto before
 * saving and decrypting on every read. Each token gets its own crypto alias, built from the
 * package name and the preference key. StringPrefsAdapter is the plain key-value store and is also
 * passed to KeystoreCrypto as its KeyValueStorage. It also turns change events for the admin key
 * into Boolean presence values, which hasTokenFlowable emits after the current state. Presence
 * checks only look for stored ciphertext, and crypto failures are logged and swallowed, so reads
 * then return null.
 */
package app.auth.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.crypto.KeystoreCrypto
import app.crypto.KeystoreCrypto.KeyValueStorage
import app.prefs.rx.StringPrefsListener
import io.reactivex.Flowable
import timber.log.Timber

class SharedPrefsTokenStore private constructor(
    private val context: Context,
    private val prefsStore: StringPrefsAdapter,
    private val packageName: String
) : AuthTokenStore {

    constructor(ctx: Context) : this(
        ctx,
        StringPrefsAdapter(ctx.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)),
        ctx.applicationContext.packageName
    )

    private class StringPrefsAdapter(
        private val prefs: SharedPreferences
    ) : KeyValueStorage {
        // One listener instance; through share() in observeStringPrefs, all subscribers use a
        // single registration, made on first subscription and removed when the last one cancels.
        private val emitter = StringPrefsListener(prefs)
        // Only changes to the admin key pass; a removed key reads as null, so a delete maps to
        // false and a non-empty save maps to true.
        private val hasTokenEmissions = StringPrefsListener.observeStringPrefs(prefs, emitter)
                .filter { (key, _) -> key == TokenKey }
                .map { (_, value) -> !value.isNullOrEmpty() }

        @SuppressLint("ApplySharedPref")
        override fun save(key: String, value: String) {
            // commit() blocks until the write is done and returns a success flag, which is ignored
            // here.
            prefs.edit().putString(key, value).commit()
        }

        override fun read(key: String): String? {
            return prefs.getString(key, null)
        }

        @SuppressLint("ApplySharedPref")
        override fun delete(key: String) {
            prefs.edit().remove(key).commit()
        }

        fun getHasTokenEmissions() = hasTokenEmissions
    }

    /**
     * lazy builds the chain once; fromCallable defers the current-state check to each
     * subscription, so a late subscriber gets a fresh first value.
     */
    override val hasTokenFlowable: Flowable<Boolean> by lazy {
        prefsStore.getHasTokenEmissions().startWith(
            Flowable.fromCallable { hasAdminToken() }
        )
    }

    /**
     * Returns null both when nothing is stored and when decryption throws, so callers cannot tell
     * the two cases apart.
     */
    private fun decryptToken(keyId: String): String? {
        val encrypted = prefsStore.read(keyId)

        return if (encrypted == null) {
            Timber.v("No token stored.")
            null
        } else {
            try {
                // Alias example: package pkg and key admin_api_token give the alias
                // pkg.admin_api_token.
                val crypto = KeystoreCrypto(
                    packageName,
                    context,
                    prefsStore,
                    "$packageName.$keyId",
                    showLogs = false
                )

                crypto.decrypt(encrypted)
            } catch (ex: Throwable) {
                Timber.e(
                    ex,
                    "Failed to decrypt stored token. Re-login will be required."
                )

                null
            }
        }
    }

    /**
     * On failure nothing is saved, any earlier ciphertext stays in place, and the caller is not
     * told.
     */
    private fun storeToken(keyId: String, toEncrypt: String) {
        try {
            val crypto = KeystoreCrypto(
                packageName,
                context,
                prefsStore,
                "$packageName.$keyId",
                showLogs = false
            )

            prefsStore.save(keyId, crypto.encrypt(toEncrypt))
        } catch (ex: Throwable) {
            Timber.e(ex, "Failed to store token.")
        }
    }

    companion object {
        private const val PREFERENCE_NAME = "token_storage"
        private const val TokenKey = "admin_api_token"
        private const val TicketMasterKey = "ticket_master_api_token"
    }

    /**
     * Checks for a non-empty stored ciphertext without decrypting it, so this can be true while
     * getAdminToken returns null.
     */
    override fun hasAdminToken() = !prefsStore.read(TokenKey).isNullOrEmpty()

    override fun setAdminToken(token: String) {
        storeToken(TokenKey, token)
    }

    override fun getAdminToken(): String? {
        return decryptToken(TokenKey)
    }

    /**
     * When the key was present, removing it fires the change listener, so hasTokenFlowable emits
     * false.
     */
    override fun clearAdminToken() {
        prefsStore.delete(TokenKey)
    }

    override fun setTicketMasterToken(ticketMasterToken: String) {
        storeToken(
                TicketMasterKey,
                ticketMasterToken
        )
    }

    override fun getTicketMasterToken(): String? {
        return decryptToken(TicketMasterKey)
    }

    override fun clearTicketMasterToken() {
        prefsStore.delete(TicketMasterKey)
    }
}
