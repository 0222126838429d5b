/*
 * Serves as the body of a flow builder for the level list, emitting either the levels held in
 * memory or the result of a remote load.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.Level
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Emits the cached levels unless a refresh is forced; otherwise loads them remotely,
 * stores them locally and caches the successful result.
 */
class StudyRepositoryImplLoadLevelsInlinedGetFromCacheOrLoadClosure(
    private val forceRefresh: Boolean,
    private val repository: StudyRepositoryImpl
) : suspend (FlowCollector<Resource<List<Level>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<List<Level>>>) {
        // When forceRefresh is true the cache is skipped even if it is filled, so a forced refresh
        // always goes to the remote source.
        val cachedLevels = if (forceRefresh) null else repository.cache.levels
        if (cachedLevels != null) {
            collector.emit(Resource.Success(cachedLevels))
        } else {
            // Each remote level is an indexable list, and its first three entries are converted
            // with toInt into a Level. A list with fewer than three entries throws here. setLevels
            // stores every mapped list locally before mapToResource wraps it.
            val remoteFlow = repository.remoteDataSource.getLevels()
                .map { levels -> levels.map { level -> Level(level[0].toInt(), level[1].toInt(), level[2].toInt()) } }
                .onEach { repository.localDataSource.setLevels(it) }
                .mapToResource()

            // The cache write happens in the lambda given to saveSuccessToCache, after
            // processErrors.
            collector.emitAll(remoteFlow.processErrors().saveSuccessToCache { repository.cache.levels = it })
        }
    }
}
