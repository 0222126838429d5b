/*
 * Turns a flow of raw study progress responses into progress objects using the owner's response
 * processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplGetStudyProgressInlinedMapClosure(
    private val upstream: Flow<Response<StudyProgressDto>>,
    private val owner: UserRemoteDataSourceImpl
) : Flow<StudyProgressDto> {
    override suspend fun collect(collector: FlowCollector<StudyProgressDto>) {
        // Each collect re-collects upstream, and every emission is processed before it is
        // forwarded.
        upstream.collect(StudyProgressMapCollector(collector, owner))
    }
}
