/*
 * Edit block that markButtonAsClicked passes to DataStore.edit. It sets the clicked flag to true,
 * so repeated calls leave it true.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.datastore.preferences.core.MutablePreferences

internal class MyAiTutorButtonManagerMarkButtonAsClickedClosure2(
    private val manager: MyAiTutorButtonManager
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[manager.buttonClickedKey] = true
    }
}
