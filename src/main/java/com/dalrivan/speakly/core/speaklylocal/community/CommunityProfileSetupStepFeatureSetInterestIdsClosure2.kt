/*
 * Suspend function object that writes the id list into a MutablePreferences under the
 * setup-interests key.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.preferences.core.MutablePreferences

internal class CommunityProfileSetupStepFeatureSetInterestIdsClosure2(
    private val ids: List<Long>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Ids are comma-joined in list order, keeping duplicates: [3, 17] stores "3,17".
        preferences[CommunityProfileSetupStepFeature.KEY_SETUP_INTERESTS] = ids.joinToString(separator = ",")
    }
}
