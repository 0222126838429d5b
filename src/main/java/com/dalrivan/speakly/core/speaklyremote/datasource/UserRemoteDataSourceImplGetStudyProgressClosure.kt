package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow builder body: fetches the study progress once and emits the raw response.
internal class UserRemoteDataSourceImplGetStudyProgressClosure(
    val impl: UserRemoteDataSourceImpl,
    val userId: Long
) : suspend (FlowCollector<Response<StudyProgressDto>>) -> Unit {
    /**
     * Runs once per collection, so every collector triggers its own request for this user id.
     */
    override suspend fun invoke(collector: FlowCollector<Response<StudyProgressDto>>) {
        // The response is emitted raw, whatever its status; processing happens in the downstream
        // map collector.
        collector.emit(impl.api.getStudyProgress(userId))
    }
}
