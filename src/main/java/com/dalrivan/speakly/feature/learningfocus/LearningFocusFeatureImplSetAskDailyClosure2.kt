/*
 * Suspend preferences edit that writes the Boolean captured at construction into the ask-daily
 * key, overwriting any stored value.
 */
package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.preferences.core.MutablePreferences

internal class LearningFocusFeatureImplSetAskDailyClosure2(
    val value: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[LearningFocusFeatureImpl.askDailyKey] = value
    }
}
