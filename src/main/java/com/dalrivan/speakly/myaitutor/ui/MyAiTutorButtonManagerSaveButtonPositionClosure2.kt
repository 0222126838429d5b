/*
 * Edit block that saveButtonPosition passes to DataStore.edit. It carries the coordinates given at
 * call time and writes both keys together, overwriting any earlier position.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.datastore.preferences.core.MutablePreferences

internal class MyAiTutorButtonManagerSaveButtonPositionClosure2(
    private val manager: MyAiTutorButtonManager,
    private val positionX: Float,
    private val positionY: Float
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[manager.buttonXKey] = positionX
        preferences[manager.buttonYKey] = positionY
    }
}
