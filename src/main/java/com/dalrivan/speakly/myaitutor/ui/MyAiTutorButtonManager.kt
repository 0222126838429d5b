/*
 * Stores a floating button's x/y position and whether it has been clicked in a Preferences
 * DataStore, and exposes both as flows that emit again whenever the store changes. Writes go
 * through edit with separate closure objects that set the same keys the flows read.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class MyAiTutorButtonManager @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Keys are internal so the closure classes can write them, and each coordinate is stored as
     * its own float.
     */
    internal val buttonXKey = floatPreferencesKey("my_ai_tutor:button_x")
    internal val buttonYKey = floatPreferencesKey("my_ai_tutor:button_y")
    internal val buttonClickedKey = booleanPreferencesKey("my_ai_tutor:button_clicked")

    data class ButtonPosition(val x: Float, val y: Float)

    // Emits null until both coordinates have been stored
    val positionFlow: Flow<ButtonPosition?> = dataStore.data
        .map { preferences ->
            val x = preferences[buttonXKey]
            val y = preferences[buttonYKey]
            // A half-written pair, such as x = 12.5 with no y, also yields null rather than a
            // partial position.
            if (x != null && y != null) {
                ButtonPosition(x, y)
            } else {
                null
            }
        }

    internal suspend fun saveButtonPosition(x: Float, y: Float) {
        // Both coordinates are set inside one edit transaction, so readers never see a new x
        // paired with an old y.
        dataStore.edit(MyAiTutorButtonManagerSaveButtonPositionClosure2(this, x, y))
    }

    internal suspend fun markButtonAsClicked() {
        dataStore.edit(MyAiTutorButtonManagerMarkButtonAsClickedClosure2(this))
    }

    val clickedFlow: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[buttonClickedKey] ?: false
        }
}
