package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow builder block that fetches one listening exercise and emits the raw response.
internal class StudyRemoteDataSourceImplGetListeningExerciseClosure(
        private val owner: StudyRemoteDataSourceImpl,
        private val exerciseKey: Long
) : suspend (FlowCollector<Response<ListeningExerciseDto>>) -> Unit {
    /**
     * The response is emitted unprocessed, so a failed call still reaches downstream. exerciseKey
     * is fixed when the block is built and is the same on every collection.
     */
    override suspend fun invoke(collector: FlowCollector<Response<ListeningExerciseDto>>) {
        collector.emit(owner.api.getListeningExercise(exerciseKey))
    }
}
