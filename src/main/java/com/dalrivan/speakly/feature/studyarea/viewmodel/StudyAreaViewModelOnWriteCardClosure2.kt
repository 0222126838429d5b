/*
 * Used as a preferences edit block that sets the first write card key to false; it keeps no state
 * and needs no view model.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.datastore.preferences.core.MutablePreferences

import com.dalrivan.speakly.feature.studyarea.model.InfoCardCase

internal class StudyAreaViewModelOnWriteCardClosure2 : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[InfoCardCase.FirstWriteCard.key] = false
    }
}
