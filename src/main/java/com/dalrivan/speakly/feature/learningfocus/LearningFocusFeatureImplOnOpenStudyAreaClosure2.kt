package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.preferences.core.MutablePreferences


internal class LearningFocusFeatureImplOnOpenStudyAreaClosure2 : suspend (MutablePreferences) -> Unit {

    /**
     * The stored choice id is fixed at 2 here, whatever choice was saved before.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        // Stores the choice id used when the study area is opened
        preferences[LearningFocusFeatureImpl.choiceIdKey] = 2
    }
}
