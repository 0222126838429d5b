package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserProfileDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow body that sends the profile update and emits the raw response.
internal class UserRemoteDataSourceImplUpdateUserClosure(
    private val impl: UserRemoteDataSourceImpl,
    private val profile: UserProfileDto
) : suspend (FlowCollector<Response<Unit>>) -> Unit {

    /**
     * Each collection sends updateUser again, so collecting twice repeats the profile update; one
     * response is emitted per call.
     */
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        collector.emit(impl.api.updateUser(profile))
    }
}
