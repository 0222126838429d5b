/*
 * Adapts a flow of listening-exercise DTOs into full domain exercises, converting each item with
 * toListeningExerciseFull as it is collected, one emission per source item.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyRepositoryImplMarkListeningExerciseCompletedInlinedMapClosure(
    val source: Flow<ListeningExerciseDto>,
) : Flow<ListeningExerciseFull> {
    override suspend fun collect(collector: FlowCollector<ListeningExerciseFull>) {
        // Errors thrown by the source or by the conversion reach the caller of collect unchanged.
        source.collect { dto ->
            collector.emit(dto.toListeningExerciseFull())
        }
    }
}
