/*
 * Maps a flow of preference snapshots to a Boolean flow by handing each downstream collector to a
 * CommunityFiltersFeatureSpecialMap2Collector.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunityFiltersFeatureSpecialInlinedMapClosure2(
    private val flow: Flow<Preferences>,
    private val feature: CommunityFiltersFeature,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is read until collect is called, and each call collects the upstream flow again.
        flow.collect(CommunityFiltersFeatureSpecialMap2Collector(collector, feature))
    }
}
