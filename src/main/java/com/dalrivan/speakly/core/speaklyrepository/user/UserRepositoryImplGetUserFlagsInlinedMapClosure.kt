package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.UserFlags
import com.dalrivan.speakly.core.speaklyremote.dto.UserFlagsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each remote flags DTO to the model; a missing body or flag means the streak is not lost.
 */
class UserRepositoryImplGetUserFlagsInlinedMapClosure(
    private val upstream: Flow<UserFlagsDto?>
) : Flow<UserFlags> {
    override suspend fun collect(collector: FlowCollector<UserFlags>) {
        upstream.collect { dto ->
            collector.emit(UserFlags(isStreakLost = dto?.isStreakLost ?: false))
        }
    }
}
