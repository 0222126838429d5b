package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps each listening exercise response through the data source's response processor.
class StudyRemoteDataSourceImplGetListeningExerciseInlinedMapClosure(
        private val source: Flow<Response<ListeningExerciseDto>>,
        private val owner: StudyRemoteDataSourceImpl
) : Flow<ListeningExerciseDto> {
    /**
     * Each upstream response is processed and emitted in order, one value per response.
     */
    override suspend fun collect(transformer: FlowCollector<ListeningExerciseDto>) {
        source.collect { value ->
            transformer.emit(owner.responseProcessor.process(value))
        }
    }
}
