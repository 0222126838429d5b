package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.preferences.core.MutablePreferences

import unnamed.CommonHelpers

internal class LearningFocusFeatureImplSetChoiceClosure2(
    val choice: LearningFocusChoice
) : suspend (MutablePreferences) -> Unit {

    /**
     * Choosing a focus also marks the feature as introduced, so both writes land in the same
     * preferences edit.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        with(preferences) {
            CommonHelpers.putIntPreference(
                choice.id.toInt(),
                this,
                LearningFocusFeatureImpl.choiceIdKey
            )
            // Once a choice is set, the introduction is not shown again until a reset.
            this[LearningFocusFeatureImpl.shouldIntroduceFeatureKey] = false
        }
    }
}
