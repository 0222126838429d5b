/*
 * Stores when the trial began as one long preference and reports the elapsed time in whole
 * seconds. markStarted overwrites any earlier start time, and secondsSinceStart returns null until
 * markStarted has run.
 */
package com.dalrivan.speakly.core.speaklylocal.billing

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class TrialStartFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    suspend fun markStarted() {
        dataStore.edit {
            it[STARTED_AT_MS] = System.currentTimeMillis()
        }
    }

    suspend fun secondsSinceStart(): Long? {
        val startedAtMs = dataStore.data
            .first()[STARTED_AT_MS] ?: return null
        // Integer division truncates, so 2,999 ms elapsed yields 2. A wall clock set backwards can
        // make the result negative.
        return (System.currentTimeMillis() - startedAtMs) / 1000L
    }

    private companion object {
        val STARTED_AT_MS = longPreferencesKey(
            "trial_start:started_at_ms"
        )
    }
}
