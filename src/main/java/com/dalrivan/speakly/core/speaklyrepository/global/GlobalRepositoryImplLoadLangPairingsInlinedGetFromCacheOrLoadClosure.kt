/*
 * Emits all language pairings into a collector as Resource values, using
 * repositoryCache.getAllLangPairings when it returns non-null and otherwise loading through the
 * remote data source.
 */
package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GlobalRepositoryImplLoadLangPairingsInlinedGetFromCacheOrLoadClosure(
    val repository: GlobalRepositoryImpl
) : suspend (FlowCollector<Resource<AllLangPairings>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<AllLangPairings>>) {
        // Serve the cached value when present, otherwise load from the remote source.
        repository.repositoryCache.getAllLangPairings()?.let { cachedPairings ->
            collector.emit(Resource.Success(cachedPairings))
            // A cache hit ends here with one Success emission, and getLangPairings is never
            // called.
            return
        }

        // The remote pairings flow is wrapped in
        // GlobalRepositoryImplLoadLangPairingsLambdaInlinedMapClosure1x1 with the repository
        // before the Resource and error operators are applied.
        val pairingsResult = GlobalRepositoryImplLoadLangPairingsLambdaInlinedMapClosure1x1(
            repository.remoteDataSource.getLangPairings(),
            repository
        ).mapToResource()
            .processErrors()
            .saveSuccessToCache {
                // Each loaded pairing set is handed to setAllLangPairings on the repository cache.
                repository.repositoryCache.setAllLangPairings(it)
            }

        collector.emitAll(pairingsResult)
    }
}
