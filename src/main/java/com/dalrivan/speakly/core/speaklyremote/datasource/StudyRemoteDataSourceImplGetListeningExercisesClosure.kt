package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExercisesDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow builder block that fetches the listening exercises and emits the raw response.
internal class StudyRemoteDataSourceImplGetListeningExercisesClosure(
        private val owner: StudyRemoteDataSourceImpl,
        private val exerciseKey: Long
) : suspend (FlowCollector<Response<ListeningExercisesDto>>) -> Unit {
    /**
     * A new call to getListeningExercises is made on every collection with the same exerciseKey.
     * The raw response is emitted without any check on its status.
     */
    override suspend fun invoke(collector: FlowCollector<Response<ListeningExercisesDto>>) {
        collector.emit(owner.api.getListeningExercises(exerciseKey))
    }
}
