/*
 * Supplies the body of a flow that yields the user journey as Resource values. Unless forceRefresh
 * is set, a cached journey is emitted as a single Success and nothing else runs. Otherwise the
 * journey is requested remotely for the language returned by fetchSettings, and successful results
 * are written back to the cache.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class UserRepositoryImplLoadUserJourneyInlinedGetFromCacheOrLoadClosure(
  private val forceRefresh: Boolean,
  private val repository: UserRepositoryImpl
): suspend (FlowCollector<Resource<UserJourney>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Resource<UserJourney>>) {

    // use cache if possible
    if (!forceRefresh) {
      val fromCache = repository.cache.journey
      if (fromCache != null) {
        collector.emit(Resource.Success(fromCache))
        return
      }
    }

    val lang = repository.fetchSettings()
    collector.emitAll(
      if (lang != null) {
        val resourceFlow = UserRepositoryImplLoadUserJourneyLambdaInlinedMapClosure1x1(
          repository.remoteDataSource.getUserJourney(lang.id)
        ).mapToResource()
        ErrorsProcessErrorsInlinedMapClosure(resourceFlow)
          .saveSuccessToCache { journey ->
            repository.cache.journey = journey
          }
      } else {
        // Without settings no request is made: the failure is reported to analytics and a single
        // Error with no arguments is emitted.
        flow<Resource<UserJourney>> {
          repository.analytics.report(
            message = "getFlangSync() is null in UserRepository.loadUserJourney()"
          )
          emit(Resource.Error())
        }
      }
    )
  }
}
