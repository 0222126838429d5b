/*
 * Suspend function object that stores one native language code, unchanged, under the setup-native
 * key of a MutablePreferences.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.preferences.core.MutablePreferences

internal class CommunityProfileSetupStepFeatureSetNativeCodeClosure2(
    private val code: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier code stored under this key.
        preferences[CommunityProfileSetupStepFeature.KEY_SETUP_NATIVE] = code
    }
}
