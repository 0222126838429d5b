/*
 * Emits flangs into a collector as Resource values, preferring repositoryCache over the remote
 * source. On a miss it builds a pipeline that converts remote data to List<Lang>, stores it
 * through localDataSource and repositoryCache.flangs, and emits it through emitAll.
 */
package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklyremote.dto.LangsDto
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepositoryImpl.Companion.toLangs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GlobalRepositoryImplLoadFlangsInlinedGetFromCacheOrLoadClosure(
    val repository: GlobalRepositoryImpl
) : suspend (FlowCollector<Resource<List<Lang>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<List<Lang>>>) {
        // Serve the cached value when present, otherwise load from the remote source.
        repository.repositoryCache.flangs?.let { cachedFlangs ->
            collector.emit(Resource.Success(cachedFlangs))
            // Returning here skips the remote pipeline, so a cache hit yields a single Success.
            return
        }

        // Remote items are wrapped by the LangsDto constructor and converted with toLangs;
        // setFlangs runs before mapToResource, so each converted list reaches localDataSource.
        val flangsResult = repository.remoteDataSource.flangs
            .map(::LangsDto)
            .map { it.toLangs() }
            .onEach { repository.localDataSource.setFlangs(it) }
            .mapToResource()
            .processErrors()
            .saveSuccessToCache {
                repository.logEvent("saved to cache: ${repository.repositoryCache.flangs}")
                repository.repositoryCache.flangs = it
            }

        // The operators above stay idle until emitAll collects them here.
        collector.emitAll(flangsResult)
    }
}
