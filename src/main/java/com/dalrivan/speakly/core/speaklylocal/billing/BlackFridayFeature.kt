/*
 * Persists two integer counters in the shared preferences DataStore: a push wave and a giftbox tap
 * count. Each counter is read from the current snapshot and written back in its own edit.
 */
package com.dalrivan.speakly.core.speaklylocal.billing

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class BlackFridayFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Reads only the first emitted snapshot, so a key that was never written reads as 0.
     */
    suspend fun pushWave(): Int = dataStore.data.first()[PUSH_WAVE] ?: 0

    suspend fun giftboxTaps(): Int = dataStore.data.first()[GIFTBOX_TAPS] ?: 0

    suspend fun savePushWave(wave: Int) {
        dataStore.edit { it[PUSH_WAVE] = wave }
    }

    suspend fun saveGiftboxTaps(taps: Int) {
        dataStore.edit { it[GIFTBOX_TAPS] = taps }
    }


    private companion object {

        val PUSH_WAVE = intPreferencesKey("black_friday:push_wave")
        val GIFTBOX_TAPS = intPreferencesKey("black_friday:giftbox_taps")
    }
}
