/*
 * Stores the install attribution's media source and campaign as nullable strings in the injected
 * Preferences DataStore. saveConversion writes both values, and each getter reads one of them back
 * on its own.
 */
package com.dalrivan.speakly.core.speaklylocal.analytics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.editNullable
import com.dalrivan.speakly.core.androidutils.safeGet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsFlyerConversionStore @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    suspend fun getMediaSource(): String? = dataStore.data.safeGet(KEY_MEDIA_SOURCE)

    suspend fun getCampaign(): String? = dataStore.data.safeGet(KEY_CAMPAIGN)

    /**
     * Both arguments may be null; each value is passed to editNullable under its own key.
     */
    suspend fun saveConversion(
        mediaSource: String?,
        campaign: String?
    ) {
        dataStore.editNullable(KEY_MEDIA_SOURCE, mediaSource)
        dataStore.editNullable(KEY_CAMPAIGN, campaign)
    }

    private companion object {
        /**
         * The "appsflyer:" prefix keeps these keys distinct from other entries in the same
         * Preferences store.
         */
        val KEY_MEDIA_SOURCE = stringPreferencesKey("appsflyer:media_source")
        val KEY_CAMPAIGN = stringPreferencesKey("appsflyer:campaign")
    }
}
