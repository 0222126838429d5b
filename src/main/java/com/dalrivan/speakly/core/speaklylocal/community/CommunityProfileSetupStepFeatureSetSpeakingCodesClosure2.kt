/*
 * Suspend function object that writes a set of speaking codes under the setup-speaking key of a
 * MutablePreferences.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.preferences.core.MutablePreferences

internal class CommunityProfileSetupStepFeatureSetSpeakingCodesClosure2(
    private val codes: Set<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Codes are comma-joined in the set's iteration order, e.g. {"en", "es"} stores "en,es".
        preferences[CommunityProfileSetupStepFeature.KEY_SETUP_SPEAKING] = codes.joinToString(separator = ",")
    }
}
