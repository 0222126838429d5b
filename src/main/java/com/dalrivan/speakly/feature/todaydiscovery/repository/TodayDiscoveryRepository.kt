/*
 * Contract the feature's callers use: the same create and complete operations as the remote
 * source, but each emission is wrapped in Resource instead of being the bare response.
 */
package com.dalrivan.speakly.feature.todaydiscovery.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryCompletionResponse
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryResponse
import kotlinx.coroutines.flow.Flow

interface TodayDiscoveryRepository {
    fun createTodayDiscovery(userId: Long): Flow<Resource<TodayDiscoveryResponse>>
    fun completeTodayDiscovery(
        userId: Long,
        discoveryId: String
    ): Flow<Resource<TodayDiscoveryCompletionResponse>>
}
