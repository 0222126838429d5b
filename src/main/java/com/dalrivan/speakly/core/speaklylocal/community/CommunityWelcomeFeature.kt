/*
 * Stores one community overview string under a single key in a preferences DataStore and maps it
 * to CommunityOverview. syncFromServer writes the value, overview streams it, getOverview reads it
 * once, and clearOverview and clear both remove the key.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CommunityWelcomeFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * Emits again on every preferences change, including changes to unrelated keys, because the
     * map runs over the whole data flow.
     */
    val overview: Flow<CommunityOverview> = dataStore.data.map { prefs ->
        CommunityOverview.fromApi(prefs[KEY_OVERVIEW])
    }

    suspend fun getOverview(): CommunityOverview = CommunityOverview.fromApi(dataStore.data.safeGet(KEY_OVERVIEW))

    suspend fun syncFromServer(overview: String?) {
        // The check and the write run inside one edit transaction.
        dataStore.edit { prefs ->
            // Only the known overview values are stored; anything else clears the key.
            if (overview == "OVERVIEW_1" || overview == "OVERVIEW_2") {
                prefs[KEY_OVERVIEW] = overview
            } else {
                prefs.remove(KEY_OVERVIEW)
            }
        }
    }

    suspend fun clearOverview() {
        dataStore.edit { prefs -> prefs.remove(KEY_OVERVIEW) }
    }

    suspend fun clear() {
        dataStore.edit { prefs -> prefs.remove(KEY_OVERVIEW) }
    }

    companion object {
        /**
         * Every read and write in this class uses this key name, so renaming it would make values
         * stored under the old name unreachable.
         */
        private val KEY_OVERVIEW = stringPreferencesKey("community:overview")
    }
}
