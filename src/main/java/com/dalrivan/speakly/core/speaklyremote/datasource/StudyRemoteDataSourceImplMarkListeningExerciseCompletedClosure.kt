/*
 * Wraps one API call as a suspending flow body that marks the stored exercise id completed and
 * passes the Retrofit response on without checking its status.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Calls the API and emits the raw response into the flow.
internal class StudyRemoteDataSourceImplMarkListeningExerciseCompletedClosure(
    private val dataSource: StudyRemoteDataSourceImpl,
    private val exerciseId: Long,
) : suspend (FlowCollector<Response<ListeningExerciseDto>>) -> Unit {
    /**
     * Nothing is cached, so each call sends a new request and emits exactly once.
     */
    override suspend fun invoke(collector: FlowCollector<Response<ListeningExerciseDto>>) {
        collector.emit(dataSource.api.markListeningExerciseCompleted(exerciseId))
    }
}
