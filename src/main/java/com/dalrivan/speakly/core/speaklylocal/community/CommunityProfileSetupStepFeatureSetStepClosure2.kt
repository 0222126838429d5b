/*
 * Suspend function object that stores the given step string, unchanged, under the setup-step key
 * of a MutablePreferences.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.preferences.core.MutablePreferences

internal class CommunityProfileSetupStepFeatureSetStepClosure2(
    private val step: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any step stored earlier under this key.
        preferences[CommunityProfileSetupStepFeature.KEY_SETUP_STEP] = step
    }
}
