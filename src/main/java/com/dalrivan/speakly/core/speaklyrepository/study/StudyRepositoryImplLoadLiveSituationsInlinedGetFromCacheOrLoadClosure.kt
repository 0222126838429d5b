/*
 * Acts as the body of a flow of Resource-wrapped live situation lists. When the repository cache
 * holds situations, it emits them once as Success; otherwise it fetches them for id from the
 * remote source, maps each DTO to a LiveSituation, wraps the results as resources and writes
 * successful data back to the cache.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationsDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Emits the cached live situations if present; otherwise loads them remotely and caches successful results.
class StudyRepositoryImplLoadLiveSituationsInlinedGetFromCacheOrLoadClosure(
  private val repository: StudyRepositoryImpl,
  private val id: Long,
) : suspend (FlowCollector<Resource<List<LiveSituation>>>) -> Unit {

  override suspend fun invoke(
    collector: FlowCollector<Resource<List<LiveSituation>>>
  ) {
    val cache = repository.cache.situations
    // The cache holds a single list and is returned whatever id is requested, so after one
    // successful load later collections skip the network.
    if (cache != null) {
      collector.emit(Resource.Success(cache))
    } else {
      val remoteObservable = repository.remoteDataSource.getLiveSituations(id)
      val mappedFlow = remoteObservable
        .map<List<LiveSituationsDto>, List<LiveSituation>> { list ->
          list.map {
            // A null id or number throws here; other missing fields default to 0, false or empty
            // text.
            LiveSituation(
              id = it.id!!,
              number = it.number!!,
              triggerWordNumber = it.triggerWordNumber ?: 0,
              title = it.title.orEmpty(),
              description = it.description.orEmpty(),
              isUnlocked = it.isUnlocked ?: false,
              isLearned = it.isLearned ?: false,
              completed = it.completed ?: 0,
              answer = it.answer
            )
          }
        }.mapToResource()
        .processErrors()
        .saveSuccessToCache { data ->
          repository.cache.situations = data
        }
      // emitAll forwards every resource from the mapped flow, including those produced by
      // processErrors, until the remote flow completes.
      collector.emitAll(mappedFlow)
    }
  }
}
