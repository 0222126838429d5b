/*
 * Flow of ListeningExerciseDto over a flow of responses. Each collection re-collects the upstream
 * and passes every response through a ListeningExerciseFlowCollector, so the value emitted is
 * whatever the owner's responseProcessor returns.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StudyRemoteDataSourceImplMarkListeningExerciseCompletedInlinedMapClosure(
    private val upstream: Flow<Response<ListeningExerciseDto>>,
    private val owner: StudyRemoteDataSourceImpl
) : Flow<ListeningExerciseDto> {

    override suspend fun collect(collector: FlowCollector<ListeningExerciseDto>) {
        upstream.collect(ListeningExerciseFlowCollector(collector, owner))
    }
}
