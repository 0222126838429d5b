/*
 * Network-side contract: each call returns a Flow of one server response for the given user, and
 * completion also takes the id of the discovery being ended.
 */
package com.dalrivan.speakly.feature.todaydiscovery.remote

import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryCompletionResponse
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryResponse
import kotlinx.coroutines.flow.Flow

interface TodayDiscoveryRemoteDataSource {
    fun createTodayDiscovery(userId: Long): Flow<TodayDiscoveryResponse>
    fun completeTodayDiscovery(
        userId: Long,
        discoveryId: String
    ): Flow<TodayDiscoveryCompletionResponse>
}
