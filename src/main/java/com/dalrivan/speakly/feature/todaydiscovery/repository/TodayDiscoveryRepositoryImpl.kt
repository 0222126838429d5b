/*
 * Adapts the remote source for callers by piping each call through mapToResource and then
 * processErrors, and by moving that whole upstream chain onto the provider's ioScheduler with
 * flowOn. Both methods use the same pipeline and differ only in which remote call starts it.
 */
package com.dalrivan.speakly.feature.todaydiscovery.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryCompletionResponse
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryResponse
import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class TodayDiscoveryRepositoryImpl @Inject constructor(
    private val remoteDataSource: TodayDiscoveryRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : TodayDiscoveryRepository {

    /**
     * Order matters here: flowOn affects only the operators above it, so the request and both
     * mapping steps run on ioScheduler while the collector stays in its own context.
     */
    override fun createTodayDiscovery(userId: Long): Flow<Resource<TodayDiscoveryResponse>> =
        remoteDataSource.createTodayDiscovery(userId)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    override fun completeTodayDiscovery(
        userId: Long,
        discoveryId: String
    ): Flow<Resource<TodayDiscoveryCompletionResponse>> =
        remoteDataSource.completeTodayDiscovery(userId, discoveryId)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
}
