/*
 * Suspend function object that returns the cached live situation if its id equals situationId, and
 * otherwise fetches one remotely by requestId. The remote result is mapped by
 * StudyRepositoryImplLoadLiveSituationLambdaInlinedMapClosure1x1, which also receives the
 * repository. It is then wrapped by mapToResource, ErrorsProcessErrorsInlinedMapClosure and
 * saveSuccessToCache before every item is forwarded.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class StudyRepositoryImplLoadLiveSituationInlinedGetFromCacheOrLoadClosure(
    private val repository: StudyRepositoryImpl,
    private val situationId: Long,
    private val requestId: Long
) : suspend (FlowCollector<Resource<LiveSituationFull>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<LiveSituationFull>>) {
        // check cache first
        val liveSituationFromCache = repository.cache.liveSituation?.takeIf {
            // A cached situation with a different id is ignored: a cache holding id 7 with
            // situationId 9 gives null here, so the code falls through to the remote load.
            it.id == situationId
        }
        if (liveSituationFromCache != null) {
            collector.emit(Resource.Success(liveSituationFromCache))
            return
        }

        // load remote and attempt caching before emitting outcome
        val liveSituationFlow = ErrorsProcessErrorsInlinedMapClosure(
            StudyRepositoryImplLoadLiveSituationLambdaInlinedMapClosure1x1(
                repository.remoteDataSource.getLiveSituation(requestId),
                repository
            ).mapToResource()
        ).saveSuccessToCache {
            repository.cache.liveSituation = it
        }
        collector.emitAll(liveSituationFlow)
    }

}
