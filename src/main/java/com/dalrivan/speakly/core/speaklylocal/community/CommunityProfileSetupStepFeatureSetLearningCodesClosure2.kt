/*
 * Suspend function object that writes a set of learning codes under the setup-learning key of a
 * MutablePreferences.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.preferences.core.MutablePreferences

internal class CommunityProfileSetupStepFeatureSetLearningCodesClosure2(
    private val codes: Set<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Codes are comma-joined in the set's own iteration order, e.g. {"de", "fr"} stores
        // "de,fr".
        preferences[CommunityProfileSetupStepFeature.KEY_SETUP_LEARNING] = codes.joinToString(separator = ",")
    }
}
