/*
 * Wraps the mapped user flow so that each User passes through side effects before the collector
 * receives it. The user is stored locally with both language lists, community welcome and
 * activation state are synced from it, and an event is logged.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

class UserRepositoryImplLoadUserIgnoreIncompleteLambdaInlinedMapClosure1x2(
  private val source: UserRepositoryImplLoadUserIgnoreIncompleteLambdaInlinedMapClosure1x1,
  private val repository: UserRepositoryImpl
): Flow<User> {

  override suspend fun collect(collector: FlowCollector<User>) {
    source
      .transform { user ->
        val flangs = repository.globalLocalDataSource.getFlangs()
        val blangs = repository.globalLocalDataSource.getBlangs()
        // Null language lists are passed as empty lists. Every step runs before emit, so a
        // downstream collector sees a user only after it has been saved locally.
        repository.localDataSource.setUser(user, flangs.orEmpty(), blangs.orEmpty())
        repository.communityWelcomeFeature.syncFromServer(user.communityOverview)
        repository.syncCommunityActivation(user.communityStatus)
        repository.logEvent("user from silent load: blang=${user.blangId} flang=${user.flangId}")

        // emit collected user
        emit(user)
      }
      .collect(collector)
  }
}
