package com.dalrivan.speakly.core.speaklylocal.analytics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.dalrivan.speakly.core.androidutils.logEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Backs app session tracking:
 * - Starts a new session on the first foreground of the process or after the app
 *   was in the background for longer than the session gap.
 * - Keeps the session number and last background time in DataStore.
 * - Exposes the foreground state as a StateFlow.
 */
@Singleton
class AppSessionFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    private companion object {
        val SESSION_NUMBER = intPreferencesKey("app_session:number")
        val LAST_BACKGROUND_MS = longPreferencesKey("app_session:last_background_ms")
        val HOME_LOADED = booleanPreferencesKey("app_session:home_loaded")

        // Sessions split when the app is in the background for more than 30 minutes.
        const val SESSION_GAP_MS = 30 * 60 * 1_000L

    }

    suspend fun isHomeLoadedOnce(): Boolean = dataStore.data.first()[HOME_LOADED] ?: false

    @Volatile
    var sessionNumber: Int = 0

        private set

    private val _isForeground = MutableStateFlow(false)

    val isForeground: StateFlow<Boolean> = _isForeground.asStateFlow()

    suspend fun markHomeLoaded() {
        dataStore.edit { it[HOME_LOADED] = true }
    }

    /**
     * The flow flips before the write, so observers see the change even if the write is slow.
     */
    suspend fun onBackground() {
        _isForeground.value = false
        dataStore.edit { it[LAST_BACKGROUND_MS] = System.currentTimeMillis() }
    }

    suspend fun onForeground() {
        _isForeground.value = true
        val prefs = dataStore.data.first()
        val currentNumber = prefs[SESSION_NUMBER] ?: 0
        val lastBgMs = prefs[LAST_BACKGROUND_MS] ?: 0L
        // With no stored background time, lastBgMs is 0, so the gap is the whole epoch time and
        // counts as a new session.
        val isNewSession = System.currentTimeMillis() - lastBgMs > SESSION_GAP_MS
        // sessionNumber is 0 only before the first foreground in this process, so every process
        // start bumps the stored number, e.g. stored 4 becomes session 5.
        if (sessionNumber == 0 || isNewSession) {
            val newNumber = currentNumber + 1
            // The number is read before this edit in a separate step, so two overlapping calls
            // could both write the same new number.
            dataStore.edit { it[SESSION_NUMBER] = newNumber }
            logEvent("[app-session] session $newNumber started")
            sessionNumber = newNumber
        } else {
            // Within the gap, the in-memory number is resynced to the stored one without logging.
            sessionNumber = currentNumber
        }
    }
}
