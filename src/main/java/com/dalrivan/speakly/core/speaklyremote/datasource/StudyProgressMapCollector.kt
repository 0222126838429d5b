package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Unwraps each response through the owner's response processor before passing it on.
class StudyProgressMapCollector(
    private val downstream: FlowCollector<StudyProgressDto>,
    private val owner: UserRemoteDataSourceImpl
) : FlowCollector<Response<StudyProgressDto>> {
    /**
     * Responses are processed and forwarded in upstream order, one emission per response.
     */
    override suspend fun emit(value: Response<StudyProgressDto>) {
        // A processor failure propagates through emit and stops the upstream flow.
        downstream.emit(owner.responseProcessor.process(value))
    }
}
