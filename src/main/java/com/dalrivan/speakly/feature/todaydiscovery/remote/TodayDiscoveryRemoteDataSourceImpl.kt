/*
 * Implements the remote source by wrapping each Retrofit call in a cold flow that builds the
 * request, awaits the call, and emits what the response processor returns from the raw Response.
 * Nothing is sent until the flow is collected, and each new collection sends a fresh request.
 */
package com.dalrivan.speakly.feature.todaydiscovery.remote

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryCompletionRequest
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryCompletionResponse
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryRequest
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TodayDiscoveryRemoteDataSourceImpl @Inject constructor(
    private val api: TodayDiscoveryApi,
    private val responseProcessor: RemoteResponseProcessor
) : TodayDiscoveryRemoteDataSource {

    override fun createTodayDiscovery(userId: Long): Flow<TodayDiscoveryResponse> {
        return flow {
            val request = TodayDiscoveryRequest(userId)
            val response = api.createTodayDiscovery(request)
            // If the network call or process throws, the flow ends with that exception instead of
            // emitting, and handling is left to downstream operators.
            emit(responseProcessor.process(response))
        }
    }

    override fun completeTodayDiscovery(
        userId: Long,
        discoveryId: String
    ): Flow<TodayDiscoveryCompletionResponse> {
        return flow {
            val request = TodayDiscoveryCompletionRequest(
                userId,
                discoveryId
            )
            val response = api.completeTodayDiscovery(request)
            emit(responseProcessor.process(response))
        }
    }
}
