/*
 * Implements a Flow of UserReferralsDto directly by overriding collect, taking no upstream flow or
 * data source, so each collection runs this body in the collecting coroutine.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserReferralsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRemoteDataSourceImplGetUserReferralsInlinedMapClosure : Flow<UserReferralsDto> {
    override suspend fun collect(collector: FlowCollector<UserReferralsDto>) {
        val out: UserReferralsDto? = null
        collector.emit(out!!)
    }
}
