/*
 * Stores tokens as Gson JSON in SharedPreferences under a prefix plus a user key, and records the
 * most recently stored user in last_user. Every token read resolves through that last user.
 * Registration data is also JSON, read through a streaming JsonReader, while the email lives only
 * in memory.
 */
package com.synevik.library.repository.storage.local.token

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.synevik.library.repository.models.local.InitModel
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import kotlin.text.Charsets

internal class SpSecureRepository(
    private val preferences: SharedPreferences,
    private val gson: Gson
) : SecureRepository {

    /**
     * Held in memory only; a new instance starts with null.
     */
    private var email: String? = null

    override fun getRegistrationData(): InitModel? {
        return preferences.getString(KEY_REGISTRATION_DATA, null)
            ?.toUtf8InputStream()
            ?.toJsonReader()
            ?.let {
                gson.fromJson<InitModel>(it, InitModel::class.java)
            }
    }

    override fun saveRegistrationData(registrationModel: InitModel?) {
        // Gson writes a null model as the text null, which getRegistrationData parses back to
        // null.
        preferences.edit().putString(KEY_REGISTRATION_DATA, gson.toJson(registrationModel)).apply()
    }

    override fun saveToken(key: String, token: Token) {
        storeToken(key, KEY_TOKEN, token)
    }

    override fun saveRefreshToken(key: String?, token: Token) {
        (key ?: preferences.getString(KEY_LAST_USER, null) ?: return).let {
            storeToken(it, KEY_REFRESH_TOKEN, token)
        }
    }

    override fun getToken(): Token? {
        return readToken(KEY_TOKEN)
    }

    override fun getRefreshToken(): Token? {
        return readToken(KEY_REFRESH_TOKEN)
    }

    override fun getEmail(): String? {
        return email
    }

    override fun setEmail(email: String?) {
        this.email = email
    }

    private fun readToken(prefix: String): Token? {
        // Without a last user nothing is readable; e.g. a last_user of "acme" makes getToken read
        // key_token_acme.
        val lastUser = preferences.getString(KEY_LAST_USER, null) ?: return null
        return preferences.getString(prefix + lastUser, null)
            ?.toUtf8InputStream()
            ?.toJsonReader()
            ?.let {
                gson.fromJson<Token>(it, Token::class.java)
            } ?: return null
    }

    private fun storeToken(user: String, prefix: String, token: Token) {
        // This mutates the caller's token: a blank domain is replaced by the user key before
        // serializing.
        if (token.domain.isNullOrBlank()) {
            token.domain = user
        }
        // Both writes share one edit, so the token key and last_user change together, and the
        // newest store decides which user later reads use.
        preferences.edit {
            putString(KEY_LAST_USER, user)
            putString(prefix + user, gson.toJson(token))
        }
    }

    private fun String.toUtf8InputStream(): ByteArrayInputStream {
        return ByteArrayInputStream(toByteArray(Charsets.UTF_8))
    }

    private fun ByteArrayInputStream.toJsonReader(): JsonReader {
        return JsonReader(BufferedReader(InputStreamReader(this, Charsets.UTF_8), 8192))
    }

    override fun remove(key: String?) {
        // Besides this user's token entries, last_user and the legacy email key are always
        // dropped, so later token reads return null until a token is stored again.
        val _key = key ?: preferences.getString(KEY_LAST_USER, null)
        try {
            preferences.edit {
                remove(KEY_LAST_USER)
                remove(KEY_EMAIL_LEGACY)
                remove(KEY_TOKEN + _key)
                remove(KEY_REFRESH_TOKEN + _key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val KEY_TOKEN = "key_token_"
        private const val KEY_LAST_USER = "last_user"
        private const val KEY_EMAIL_LEGACY = "user_email" // never written here, only cleared
        private const val KEY_REFRESH_TOKEN = "key_refresh_token_"
        private const val KEY_REGISTRATION_DATA = "registration_data"
    }
}
