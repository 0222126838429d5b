/*
 * Turns each preference snapshot into the stored advanced-intro-seen flag for the current user
 * suffix, or false when it is absent.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CommunityFiltersFeatureSpecialMap2Collector(
    private val collector: FlowCollector<Boolean>,
    private val feature: CommunityFiltersFeature,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The suffix is fetched on every emission, not once at construction.
        val userId = feature.userSuffix()
        collector.emit(value[feature.advancedIntroSeenKey(userId)] ?: false)
    }
}
