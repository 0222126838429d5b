/*
 * Keeps a token string and its expiry time in DataStore preferences, mirrored in volatile
 * in-memory fields. Reads go through getValidToken, which first loads the stored pair once via
 * hydrate, then returns the token only if both values exist and the expiry lies after the given
 * time. set and clear write DataStore first, then update the cache under the instance lock and
 * mark it loaded, so a later hydrate leaves their values in place.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.safeGet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the community phone token and its expiry time.
 *
 * Persists to DataStore so the token survives process restarts, with an in-memory cache
 * that is loaded from DataStore on first access.
 */
@Singleton
class CommunityPhoneTokenFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    companion object {
        private val KEY_TOKEN = stringPreferencesKey("community_phone:token")
        private val KEY_VALID_UNTIL_MS = longPreferencesKey("community_phone:valid_until_ms")
    }

    @Volatile private var cachedToken: String? = null
    @Volatile private var cachedValidUntilMs: Long? = null
    @Volatile private var hydrated: Boolean = false

    /**
     * Shortens values longer than 10 characters for logs, e.g. a 20-character token becomes its
     * first 6 characters, an ellipsis and its last 4.
     */
    private fun preview(value: String?): String? = value?.let { v ->
        if (v.length <= 10) v else v.take(6) + "…" + v.takeLast(4)
    }

    private suspend fun hydrate() {
        // Two callers racing here may both read DataStore; only the first to finish stores its
        // values, and never over values already stored by set or clear.
        if (hydrated) return
        val token = dataStore.data.safeGet(KEY_TOKEN)
        val validUntilMs = dataStore.data.safeGet(KEY_VALID_UNTIL_MS)
        // The second check inside the lock stops a slower hydrate from overwriting values already
        // stored by set, clear or a faster hydrate.
        synchronized(this) {
            if (hydrated) return
            cachedToken = token
            cachedValidUntilMs = validUntilMs
            hydrated = true
        }
        logEvent("[community-token] hydrate from DataStore: token=${preview(cachedToken)} validUntilMs=$cachedValidUntilMs")
    }

    suspend fun set(token: String, validUntilMs: Long) {
        dataStore.edit { prefs ->
            prefs[KEY_TOKEN] = token
            prefs[KEY_VALID_UNTIL_MS] = validUntilMs
        }
        // The cache changes only after the edit returns, so if the DataStore write throws, the
        // cached values stay as they were.
        synchronized(this) {
            cachedToken = token
            cachedValidUntilMs = validUntilMs
            hydrated = true
        }
        // This is negative if the expiry has already passed, and integer division truncates toward
        // zero, so 1500 ms logs as 1s.
        val remainingSec = (validUntilMs - System.currentTimeMillis()) / 1000L
        logEvent("[community-token] set token=${preview(token)} validUntilMs=$validUntilMs (in ${remainingSec}s)")
    }

    /** Returns the token only if it has not expired yet (strictly before [validUntilMs]). */
    suspend fun getValidToken(nowMs: Long = System.currentTimeMillis()): String? {
        hydrate()
        val token = cachedToken
        val validUntil = cachedValidUntilMs
        // If either key is missing, this counts as no token, even when the other value is stored.
        if (token == null || validUntil == null) {
            logEvent("[community-token] getValidToken: null (no stored token)")
            return null
        }
        // Equality counts as expired: a token valid until 5000 gives null at nowMs 5000.
        if (validUntil <= nowMs) {
            val expiredSec = (nowMs - validUntil) / 1000L
            logEvent("[community-token] getValidToken: null (expired ${expiredSec}s ago)")
            return null
        }
        val remainingSec = (validUntil - nowMs) / 1000L
        logEvent("[community-token] getValidToken: token=${preview(token)} (valid for ${remainingSec}s)")
        return token
    }

    suspend fun isValid(nowMs: Long = System.currentTimeMillis()): Boolean =
        getValidToken(nowMs) != null

    suspend fun clear() {
        dataStore.edit { prefs ->
            prefs.remove(KEY_TOKEN)
            prefs.remove(KEY_VALID_UNTIL_MS)
        }
        synchronized(this) {
            cachedToken = null
            cachedValidUntilMs = null
            // Setting hydrated stops a later hydrate from reloading, so the cleared state stays
            // null.
            hydrated = true
        }
        logEvent("[community-token] clear")
    }
}
