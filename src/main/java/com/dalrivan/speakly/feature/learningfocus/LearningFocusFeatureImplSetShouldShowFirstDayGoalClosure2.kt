/*
 * Writes the Boolean captured at construction into the first-day goal key, overwriting any stored
 * value; no other key is touched.
 */
package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.preferences.core.MutablePreferences

internal class LearningFocusFeatureImplSetShouldShowFirstDayGoalClosure2(
    val value: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[LearningFocusFeatureImpl.shouldShowFirstDayGoalKey] = value
    }
}
