/*
 * Serves as the body of a flow builder for a single listening exercise, preferring the one
 * exercise held in the repository cache.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the cached listening exercise when its id matches [levelId]; otherwise loads
 * the exercise remotely and caches the successful result.
 */
class StudyRepositoryImplLoadListeningExerciseInlinedGetFromCacheOrLoadClosure(
    private val repository: StudyRepositoryImpl,
    private val levelId: Long,
    private val exerciseId: Long
) : suspend (FlowCollector<Resource<ListeningExerciseFull>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<ListeningExerciseFull>>) {
        // If the cache is empty, this gives null, because it?.id is null and never equals a Long,
        // so the remote path runs.
        val cachedItem = repository.cache
            .listeningExercise
            .takeIf { it?.id == levelId }

        if (cachedItem != null) {
            collector.emit(Resource.Success(cachedItem))
        } else {
            // The remote result for exerciseId goes through the map closure and mapToResource,
            // then through processErrors. The caching lambda then assigns the value to
            // cache.listeningExercise, replacing any exercise stored there before.
            val remoteFlow = StudyRepositoryImplLoadListeningExerciseLambdaInlinedMapClosure1x1(
                repository.remoteDataSource.getListeningExercise(exerciseId)
            ).mapToResource()

            collector.emitAll(remoteFlow.processErrors().saveSuccessToCache { repository.cache.listeningExercise = it })
        }
    }
}
