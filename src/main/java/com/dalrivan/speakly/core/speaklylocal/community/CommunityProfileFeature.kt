package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.safeGet
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Local mirror of the user's "profile activated" state.
 *
 * The boolean is persisted in DataStore and cached in memory after the first
 * read, so it can be answered without a network call.
 */
@Singleton
class CommunityProfileFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * Written only after hydration or a local edit; until then false says nothing about the stored
     * value, so readers must go through hydrate() first.
     */
    @Volatile
    private var cachedActivated: Boolean = false

    @Volatile
    private var hydrated: Boolean = false

    private suspend fun hydrate() {
        if (hydrated) return
        // safeGet is used on the DataStore flow; a missing key yields null, which is treated as
        // not activated.
        val value = dataStore.data.safeGet(KEY_ACTIVATED)
        synchronized(this) {
            if (!hydrated) {
                cachedActivated = value ?: false
                // Set after the cache so a concurrent reader that sees hydrated=true also sees the loaded
                // value.
                hydrated = true
            }
        }
        logEvent("[community-profile] hydrate from DataStore: activated=$cachedActivated")
    }

    /** Reactive — emits the locally-mirrored activated flag. */
    val activated: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[KEY_ACTIVATED] ?: false
    }

    /** Returns the cached flag, loading it from DataStore on first use. Returns `false` before activation. */
    suspend fun isActivated(): Boolean {
        hydrate()
        return cachedActivated
    }

    /**
     * Marks the profile as activated locally. Idempotent.
     */
    suspend fun setActivated() {
        if (isActivated()) return
        // DataStore is written before the cache, so a failed edit leaves the cache matching what
        // is stored.
        dataStore.edit { it[KEY_ACTIVATED] = true }
        cachedActivated = true
        logEvent("[community-profile] setActivated")
    }

    /**
     * Marks the profile as deactivated locally by removing the stored flag.
     */
    suspend fun clear() {
        dataStore.edit { it.remove(KEY_ACTIVATED) }
        synchronized(this) {
            cachedActivated = false
            // Marks hydrated so a later isActivated() does not reread the just-removed key.
            hydrated = true
        }
        logEvent("[community-profile] clear activated flag")
    }

    /**
     * Synchronizes the local mirror against a server-reported value; writes
     * only when it differs from the local one.
     */
    suspend fun syncFromServer(activated: Boolean) {
        // Hydrates first; otherwise the comparison would run against the default false and could
        // skip a needed write.
        if (isActivated() == activated) return
        dataStore.edit {
            // Deactivation removes the key rather than storing false, matching clear().
            if (activated) it[KEY_ACTIVATED] = true
            else it.remove(KEY_ACTIVATED)
        }
        cachedActivated = activated
        logEvent("[community-profile] syncFromServer: activated=$activated")
    }

    private companion object {
        val KEY_ACTIVATED: Preferences.Key<Boolean> =
            booleanPreferencesKey("community_profile:activated")
    }
}
