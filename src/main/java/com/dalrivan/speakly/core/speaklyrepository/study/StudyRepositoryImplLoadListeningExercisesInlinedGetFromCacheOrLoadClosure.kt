/*
 * Suspend function object that serves the cached listening-exercise list when the repository cache
 * holds one, and otherwise loads the list for groupId from the remote data source. On the remote
 * path, DTOs are mapped to models, wrapped with mapToResource, and passed through
 * ErrorsProcessErrorsInlinedMapClosure and saveSuccessToCache, and every resulting item is then
 * forwarded to the caller.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class StudyRepositoryImplLoadListeningExercisesInlinedGetFromCacheOrLoadClosure(
    private val repository: StudyRepositoryImpl,
    private val groupId: Long
) : suspend (FlowCollector<Resource<List<ListeningExercise>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<List<ListeningExercise>>>) {
        // check cache first
        val listeningExercisesFromCache = repository.cache.exercises
        if (listeningExercisesFromCache != null) {
            collector.emit(Resource.Success(listeningExercisesFromCache))
            // Returning here skips the remote call, so a cache hit produces exactly one emission.
            return
        }

        // load remote and attempt caching before emitting outcome
        val listeningExercisesFlow = ErrorsProcessErrorsInlinedMapClosure(
            ListeningExerciseListMappingFlow(repository.remoteDataSource.getListeningExercises(groupId))
                .mapToResource()
        ).saveSuccessToCache { repository.cache.exercises = it }
        collector.emitAll(listeningExercisesFlow)
    }

}
