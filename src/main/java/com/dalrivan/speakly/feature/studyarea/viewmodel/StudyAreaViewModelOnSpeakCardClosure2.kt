/*
 * Sets the first speak card info flag to false; its signature matches the transform block that a
 * DataStore edit call takes.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.datastore.preferences.core.MutablePreferences
import com.dalrivan.speakly.feature.studyarea.model.InfoCardCase

internal class StudyAreaViewModelOnSpeakCardClosure2 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[InfoCardCase.FirstSpeakCard.key] = false
    }
}
