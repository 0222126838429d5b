/*
 * Converts each UserDto from the source flow into a User with toUser() as it is collected; nothing
 * runs until collect is called.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklyremote.dto.UserDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class UserRepositoryImplLoadUserIgnoreIncompleteLambdaInlinedMapClosure1x1(
  private val source: Flow<UserDto>
): Flow<User> {

  override suspend fun collect(collector: FlowCollector<User>) {
    // Element order and count are kept, and errors from the source or toUser reach the collector.
    source
      .map { dto -> dto.toUser() }
      .collect(collector)
  }
}
