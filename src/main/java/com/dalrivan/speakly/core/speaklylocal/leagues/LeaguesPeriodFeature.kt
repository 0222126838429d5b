/*
 * Keeps one string per user id in a Preferences DataStore, such as the end of a leagues period.
 * Read, write and remove all build the entry's key from the user id through key().
 */
package com.dalrivan.speakly.core.speaklylocal.leagues

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import javax.inject.Inject

class LeaguesPeriodFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * The id is appended straight after the prefix, so user 42 maps to "leagues:period_end:42" and
     * each user has a separate entry.
     */
    private fun key(userId: Long): Preferences.Key<String> =
        stringPreferencesKey("$PREF_LEAGUE_PERIOD_END_TS$userId")

    suspend fun getPeriodEnd(userId: Long): String? {
        return dataStore.data.safeGet(key(userId))
    }

    suspend fun setPeriodEnd(userId: Long, value: String) {
        dataStore.edit { it[key(userId)] = value }
    }

    suspend fun clearPeriodEnd(userId: Long) {
        dataStore.edit { it.remove(key(userId)) }
    }

    companion object {
        private const val PREF_LEAGUE_PERIOD_END_TS = "leagues:period_end:"
    }
}
