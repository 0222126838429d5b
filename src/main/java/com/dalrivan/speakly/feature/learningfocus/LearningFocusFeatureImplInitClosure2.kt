/*
 * Suspend function over DataStore MutablePreferences that gives each of four learning focus keys
 * its default only when the key is absent, so stored values are kept and running it again changes
 * nothing.
 */
package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.preferences.core.MutablePreferences

// Writes default values for every learning focus preference that is not stored yet
internal class LearningFocusFeatureImplInitClosure2 : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        with(preferences) {
            if (LearningFocusFeatureImpl.choiceIdKey !in this) {
                // The key holds an Int, so the default choice id is converted with toInt.
                this[LearningFocusFeatureImpl.choiceIdKey] = LearningFocusFeatureImpl.defaultChoice.id.toInt()
            }
            if (LearningFocusFeatureImpl.askDailyKey !in this) {
                this[LearningFocusFeatureImpl.askDailyKey] = true
            }
            if (LearningFocusFeatureImpl.shouldIntroduceFeatureKey !in this) {
                this[LearningFocusFeatureImpl.shouldIntroduceFeatureKey] = true
            }
            if (LearningFocusFeatureImpl.shouldShowFirstDayGoalKey !in this) {
                this[LearningFocusFeatureImpl.shouldShowFirstDayGoalKey] = false
            }
        }
    }
}
