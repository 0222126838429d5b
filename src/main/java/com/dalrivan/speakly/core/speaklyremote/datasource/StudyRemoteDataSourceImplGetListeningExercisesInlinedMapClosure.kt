/*
 * Turns raw listening exercises responses into processed DTOs. The wrapper keeps no state, so each
 * collection collects the source again and passes values through the owner's processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExercisesDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps each listening exercises response through the data source's response processor.
class StudyRemoteDataSourceImplGetListeningExercisesInlinedMapClosure(
        private val source: Flow<Response<ListeningExercisesDto>>,
        private val owner: StudyRemoteDataSourceImpl
) : Flow<ListeningExercisesDto> {
    override suspend fun collect(transformer: FlowCollector<ListeningExercisesDto>) {
        // Emitting happens inside the source's collector, so a slow downstream also holds back the
        // upstream.
        source.collect { value ->
            transformer.emit(owner.responseProcessor.process(value))
        }
    }
}
