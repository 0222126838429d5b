/*
 * Restores learning focus defaults: the choice id, introduce-feature flag and first-day goal flag
 * are overwritten unconditionally, while the ask-daily flag is set only when missing.
 */
package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.preferences.core.MutablePreferences


internal class LearningFocusFeatureImplResetClosure2 : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        with(preferences) {
            this[LearningFocusFeatureImpl.choiceIdKey] = LearningFocusFeatureImpl.defaultChoice.id.toInt()
            // A stored ask-daily setting survives a reset.
            if (LearningFocusFeatureImpl.askDailyKey !in this) {
                this[LearningFocusFeatureImpl.askDailyKey] = true
            }
            this[LearningFocusFeatureImpl.shouldIntroduceFeatureKey] = true
            this[LearningFocusFeatureImpl.shouldShowFirstDayGoalKey] = false
        }
    }
}
