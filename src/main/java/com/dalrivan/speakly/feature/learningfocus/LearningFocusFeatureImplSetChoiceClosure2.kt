/*
 * Saves the captured choice's id, converted to Int, under the choice key and sets the
 * introduce-feature flag to false in the same edit.
 */
package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.preferences.core.MutablePreferences


internal class LearningFocusFeatureImplSetChoiceClosure2(
    val choice: LearningFocusChoice
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        with(preferences) {
            this[LearningFocusFeatureImpl.choiceIdKey] = choice.id.toInt()
            this[LearningFocusFeatureImpl.shouldIntroduceFeatureKey] = false
        }
    }
}
