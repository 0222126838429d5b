/*
 * Stores a lifetime-offer campaign id and a show number. Both are read as nullable values from the
 * current DataStore snapshot and written together in one edit.
 */
package com.dalrivan.speakly.core.speaklylocal.billing

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class LifetimeOfferFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    suspend fun campaignId(): String? = dataStore.data.first()[CAMPAIGN_ID]

    suspend fun showNumber(): Int? = dataStore.data.first()[SHOW_NUMBER]

    suspend fun save(campaignId: String?, showNumber: Int?) {
        // A null argument leaves that key's stored value as it is rather than removing it, so this
        // method cannot clear either value. When both arguments are null, the edit is skipped.
        if (campaignId == null && showNumber == null) return
        dataStore.edit {
            campaignId?.let { id ->
                it[CAMPAIGN_ID] = id
            }
            showNumber?.let { number ->
                it[SHOW_NUMBER] = number
            }
        }
    }

    private companion object {

        val CAMPAIGN_ID = stringPreferencesKey("lifetime_offer:campaign_id")
        val SHOW_NUMBER = intPreferencesKey("lifetime_offer:show_number")
    }
}
