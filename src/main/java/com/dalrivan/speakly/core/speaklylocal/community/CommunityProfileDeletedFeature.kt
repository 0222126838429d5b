/*
 * Mirrors a persisted boolean from a Preferences DataStore in a volatile in-memory cache. The
 * first isDeleted call loads the stored value once. markDeleted, clear and syncFromServer write to
 * the store before updating the cache.
 */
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
 * Persists whether the community profile has been deleted.
 */
@Singleton
class CommunityProfileDeletedFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Reads straight from the store, not the cache; a missing key maps to false.
     */
    val deleted: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[KEY_DELETED] ?: false
    }

    @Volatile
    private var cachedDeleted: Boolean = false

    @Volatile
    private var hydrated: Boolean = false

    private suspend fun hydrate() {
        // Once hydrated, later calls skip the store read.
        if (hydrated) return
        val stored = dataStore.data.safeGet(KEY_DELETED) ?: false
        cachedDeleted = stored
        hydrated = true
        logEvent("[community-profile] hydrate from DataStore: deleted=$cachedDeleted")
    }

    suspend fun isDeleted(): Boolean {
        hydrate()
        return cachedDeleted
    }

    suspend fun markDeleted() {
        // Returns early when already true, so repeated calls neither write nor log.
        if (isDeleted()) return
        dataStore.edit { prefs ->
            prefs[KEY_DELETED] = true
        }
        cachedDeleted = true
        logEvent("[community-profile] markDeleted")
    }

    suspend fun clear() {
        // Removing the key counts as false, because every reader defaults a missing key to false.
        dataStore.edit { prefs ->
            prefs.remove(KEY_DELETED)
        }
        cachedDeleted = false
        // Set here so a later isDeleted does not reload from the store.
        hydrated = true
        logEvent("[community-profile] clear deleted flag")
    }

    suspend fun syncFromServer(deleted: Boolean) {
        val cached = isDeleted()
        // Writes only on a change: a cached false with a server false returns here.
        if (cached == deleted) return
        dataStore.edit { prefs ->
            if (deleted) {
                prefs[KEY_DELETED] = true
            } else {
                prefs.remove(KEY_DELETED)
            }
        }
        cachedDeleted = deleted
        logEvent("[community-profile] syncFromServer: deleted=$deleted")
    }

    private companion object {
        val KEY_DELETED = booleanPreferencesKey("community_profile:deleted")
    }
}
