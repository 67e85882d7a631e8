/*
 * Encrypts strings with AES-GCM under a 256-bit key that the supplied KeyValueStorage keeps only
 * in RSA-wrapped form, while the RSA key pair lives in AndroidKeyStore under keyAlias. Both
 * encrypt and decrypt obtain the key through getAesKey, which either unwraps the stored key or
 * generates, wraps and saves a new one. getPrivateKeyEntry creates the RSA pair on first use.
 * Storage holds two entries, the wrapped key and the latest IV, so encrypt must run before
 * decrypt. RSA and keystore failures call deleteKeys, which clears both stores so that the next
 * call starts from scratch.
 */
package app.crypto

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log

import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.UnrecoverableEntryException
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import java.util.Date

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * appId only feeds the certificate subject; keyAlias names both the AndroidKeyStore entry and the
 * storage key of the wrapped AES key.
 */
@SuppressLint("LogNotTimber")
class KeystoreCrypto(
    appId: String,
    private val context: Context,
    private val storage: KeyValueStorage,
    private val keyAlias: String,
    showLogs: Boolean
) {

    companion object Defaults {
        private val TAG = KeystoreCrypto::class.java.simpleName
    }

    /**
     * Sets up KeystoreCrypto to store stuff across app sessions.
     */
    interface KeyValueStorage {
        fun save(key: String, value: String)

        fun read(key: String): String?

        fun delete(key: String)
    }

    /**
     * Storage key for the IV, e.g. keyAlias "token" gives "token_iv".
     */
    private val keyStoreIvAlias: String = "${keyAlias}_iv"

    /**
     * E.g. appId "demo" gives "CN=demo.Android,O=ExampleOrg", used as the RSA certificate subject.
     */
    private val keySubjectName: String = "CN=$appId.Android,O=ExampleOrg"

    /**
     * Encrypts a String with AES; the AES key is stored wrapped with RSA
     */
    fun encrypt(plainText: String): String {
        // AES key
        val aesKey = getAesKey()
        val key = SecretKeySpec(aesKey, "AES")

        // create AES cipher and init it with the key bytes
        val encryptionCipher = Cipher.getInstance("AES/GCM/NOPADDING")
        // No IV is passed, so the cipher picks its own at init; it is read back through
        // encryptionCipher.iv below.
        encryptionCipher.init(Cipher.ENCRYPT_MODE, key)

        // Encrypt the text
        val cipherText = encryptionCipher.doFinal(plainText.toByteArray())
        // There is a single IV slot, so every encrypt overwrites the IV saved by the previous
        // call, and decrypt always uses the most recently saved one.
        storage.save(keyStoreIvAlias, Base64.encodeToString(encryptionCipher.iv, Base64.DEFAULT))
        return Base64.encodeToString(cipherText, Base64.DEFAULT)
    }

    /**
     * Decrypts a base64 encoded String which was encrypted with [encrypt]
     */
    fun decrypt(encryptedText: String): String {
        // Decode
        val cipherText = Base64.decode(encryptedText, Base64.DEFAULT)

        val aesKey = getAesKey()
        val key = SecretKeySpec(aesKey, "AES")

        // Null when encrypt has never run or deleteKeys has cleared storage.
        val iv =
            storage.read(keyStoreIvAlias) ?: throw IllegalStateException("Cannot decrypt before encrypt.")

        // create AES cipher and init it with the key bytes
        val decryptionCipher = Cipher.getInstance("AES/GCM/NOPADDING")

        // GCM checks its authentication tag in doFinal, which throws if the ciphertext, IV or key
        // do not match those used by encrypt.
        decryptionCipher.init(
            Cipher.DECRYPT_MODE, key, IvParameterSpec(
                Base64.decode(iv, Base64.DEFAULT)
            )
        )

        // Decrypt the text
        return String(decryptionCipher.doFinal(cipherText), Charset.defaultCharset())
    }

    /**
     * Returns the raw AES key bytes: if storage has no wrapped key, a new one is generated,
     * RSA-wrapped and saved; otherwise the saved Base64 value is decoded and unwrapped with the
     * keystore private key.
     */
    fun getAesKey(): ByteArray {
        val encryptedKeyB64: String? = storage.read(keyAlias)
        return if (encryptedKeyB64 == null) {
            Log.v(TAG, "Crypto. No AES key found. Generating new..")
            val aesKey = generateNewKey()
            val encryptedClientAesKey = rsaEncrypt(aesKey)
            storage.save(keyAlias, Base64.encodeToString(encryptedClientAesKey, Base64.DEFAULT))
            aesKey
        } else {
            val encryptedKey = Base64.decode(encryptedKeyB64, Base64.DEFAULT)
            // Yields an empty array when rsaDecrypt fails, after it has already reset both stores.
            rsaDecrypt(encryptedKey)
        }
    }

    private fun generateNewKey(): ByteArray {
        val kgen = KeyGenerator.getInstance("AES")
        // 256 bits, so the encoded key is 32 bytes.
        kgen.init(256)
        return kgen.generateKey().encoded
    }

    /**
     * Decrypt data with AndroidKeyStore
     * @param encryptedInput data to be decrypted
     */
    fun rsaDecrypt(encryptedInput: ByteArray): ByteArray {
        return try {
            val pair = getPrivateKeyEntry()
            // With a 2048-bit key, PKCS#1 padding leaves room for up to 245 input bytes, so the
            // 32-byte AES key fits and wraps to 256 bytes.
            val nRSA = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            nRSA.init(Cipher.DECRYPT_MODE, pair.privateKey)
            nRSA.doFinal(encryptedInput)
        } catch (e: BadPaddingException) {
            Log.e(
                TAG,
                "RSA Decrypt failed. Keys will be deleted and re-generated on next call.",
                e
            )
            // Padding or block-size failures wipe the keystore entry and the stored values, then
            // return an empty array instead of throwing.
            deleteKeys(storage)
            ByteArray(0)
        } catch (e: IllegalBlockSizeException) {
            Log.e(
                TAG,
                "RSA Decrypt failed. Keys will be deleted and re-generated on next call.",
                e
            )
            deleteKeys(storage)
            ByteArray(0)
        }
    }

    /**
     * Encrypt data with AndroidKeyStore
     * @param input data to be encrypted
     */
    fun rsaEncrypt(input: ByteArray): ByteArray {
        return try {
            val pair = getPrivateKeyEntry()
            val nRSA = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // Initialising with the certificate encrypts with its public key, so only the keystore
            // private key can unwrap the result.
            nRSA.init(Cipher.ENCRYPT_MODE, pair.certificate)
            nRSA.doFinal(input)
        } catch (e: BadPaddingException) {
            Log.e(
                TAG,
                "RSA Encrypt failed. Keys will be deleted and re-generated on next call.",
                e
            )
            deleteKeys(storage)
            ByteArray(0)
        } catch (e: IllegalBlockSizeException) {
            Log.e(
                TAG,
                "RSA Encrypt failed. Keys will be deleted and re-generated on next call.",
                e
            )
            deleteKeys(storage)
            ByteArray(0)
        }
    }

    /**
     * Gets the private and public key pair, generating it when missing
     * @return The key pair
     */
    fun getPrivateKeyEntry(): KeyStore.PrivateKeyEntry {

        return try {
            // AndroidKeyStore must be loaded, with a null parameter, before its aliases can be
            // queried.
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (ks.containsAlias(keyAlias)) {
                ks.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry
            } else {
                Log.e(TAG, "No RSA Key found. Generating new..")
                generateRSAKeys(ks)
            }
        } catch (e: UnrecoverableEntryException) {
            Log.e(
                TAG,
                "Failed to generate RSA key. Retry.",
                e
            )
            // After deletion the alias is gone, so the recursive call below takes the generation
            // branch.
            deleteKeys(storage)
            getPrivateKeyEntry()
        }
    }

    /**
     * Generates a key in KeyStore
     */
    private fun generateRSAKeys(ks: KeyStore): KeyStore.PrivateKeyEntry {
        val calendar = Calendar.getInstance()
        val start = calendar.time
        // The certificate is valid from now until 25 years later.
        calendar.add(Calendar.YEAR, 25)
        val end = calendar.time
        val subject = X500Principal(keySubjectName)

        val spec = buildKeySpec(
            certificateSubjectName = subject,
            certificateNotBefore = start,
            certificateNotAfter = end
        )

        KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA,
            "AndroidKeyStore"
        ).apply {
            initialize(spec)
            // The provider stores the new pair under the alias in the spec; the returned pair is
            // discarded and read back from the keystore below.
            genKeyPair()
        }

        return ks.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry
    }

    private fun buildKeySpec(
        certificateSubjectName: X500Principal,
        certificateNotBefore: Date,
        certificateNotAfter: Date
    ): AlgorithmParameterSpec = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setCertificateSubject(certificateSubjectName)
            .setCertificateNotBefore(certificateNotBefore)
            .setCertificateNotAfter(certificateNotAfter)
            .setKeySize(2048)
            .setCertificateSerialNumber(BigInteger.ONE)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .build()
    } else {
        KeyPairGeneratorSpec.Builder(context)
            .setAlias(keyAlias)
            .setSubject(certificateSubjectName)
            .setKeySize(2048)
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(certificateNotBefore)
            .setEndDate(certificateNotAfter)
            .build()
    }

    /**
     * Delete keystore entry
     */
    private fun deleteKeys(storage: KeyValueStorage) {
        // Steps run in order and any throwable is logged and swallowed, so a failure part-way
        // leaves the later entries in place.
        try {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            ks.deleteEntry(keyAlias)
            storage.delete(keyAlias)
            storage.delete(keyStoreIvAlias)
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to delete keyStoreEntry", e)
        }
    }
}
