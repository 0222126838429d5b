/*
 * Suspend function object that stores the given name as-is under the setup-name key of a
 * MutablePreferences.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.preferences.core.MutablePreferences

internal class CommunityProfileSetupStepFeatureSetNameClosure2(
    private val name: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier name stored under this key.
        preferences[CommunityProfileSetupStepFeature.KEY_SETUP_NAME] = name
    }
}
