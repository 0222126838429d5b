/*
 * Stores one selected flang id in preferences; marking another id overwrites it, and reset removes
 * it.
 */
package com.dalrivan.speakly.core.speaklylocal.onboarding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import javax.inject.Inject

class OnboardingLevelFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    suspend fun isLevelSelected(flangId: Long?): Boolean {
        // A null id never matches, so the store is not read.
        if (flangId == null) return false
        val selected = dataStore.data.safeGet(KEY_SELECTED_FLANG_ID)
        // Only the last marked id matches: after marking 5, asking about 7 gives false.
        return selected == flangId
    }

    suspend fun markLevelSelected(flangId: Long) {
        dataStore.edit { prefs ->
            prefs[KEY_SELECTED_FLANG_ID] = flangId
        }
    }

    suspend fun reset() {
        dataStore.edit { prefs ->
            prefs.remove(KEY_SELECTED_FLANG_ID)
        }
    }

    companion object {
        /**
         * Renaming this key loses values saved under the old name.
         */
        val KEY_SELECTED_FLANG_ID = longPreferencesKey("onboarding_level:selected_flang_id")
    }
}
