/*
 * Builds and runs the chain that loads one study progress from the remote source and emits it to
 * the caller as resources. Each remote item is converted to the model, written to local storage,
 * wrapped as a resource, passed through the error handling step, and finally handed to a saver
 * that puts it into the in-memory cache under progressKey.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class UserRepositoryImplLoadStudyProgressInlinedGetFromCacheOrLoadClosure(
    val repository: UserRepositoryImpl,
    val extraKey: Long,
    val progressKey: Long
) : suspend (FlowCollector<Resource<StudyProgress>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<StudyProgress>>) {
        val source =
            repository.remoteDataSource.getStudyProgress(progressKey)
                .map { it.toStudyProgress() }
        // Stores each loaded progress locally before passing it on
        val flow = UserRepositoryImplLoadStudyProgressLambdaInlinedMapClosure1x2(source, repository)
            .mapToResource()
        // The cache saver is attached after error handling, so it works on the already processed
        // resources.
        val result = ErrorsProcessErrorsInlinedMapClosure(flow)
            .saveSuccessToCache(StudyProgressCacheSaver(repository, progressKey))
        // emitAll forwards each resource from the chain and suspends until the chain completes.
        collector.emitAll(result)
    }
}
