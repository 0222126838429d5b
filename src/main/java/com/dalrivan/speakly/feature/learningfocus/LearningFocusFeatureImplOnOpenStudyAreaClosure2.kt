package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.preferences.core.MutablePreferences

import unnamed.CommonHelpers

internal class LearningFocusFeatureImplOnOpenStudyAreaClosure2 : suspend (MutablePreferences) -> Unit {

    /**
     * The stored choice id is fixed at 2 here, whatever choice was saved before.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        // Stores the choice id used when the study area is opened
        CommonHelpers.putIntPreference(2, preferences, LearningFocusFeatureImpl.choiceIdKey)
    }
}
