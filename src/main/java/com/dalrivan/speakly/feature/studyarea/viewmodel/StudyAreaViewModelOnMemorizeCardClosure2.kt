/*
 * Preference edit block that stores false under the FirstNewWordCard key, working only on the
 * MutablePreferences it is handed, with no view model.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.datastore.preferences.core.MutablePreferences

import com.dalrivan.speakly.feature.studyarea.model.InfoCardCase

internal class StudyAreaViewModelOnMemorizeCardClosure2 : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[InfoCardCase.FirstNewWordCard.key] = false
    }
}
