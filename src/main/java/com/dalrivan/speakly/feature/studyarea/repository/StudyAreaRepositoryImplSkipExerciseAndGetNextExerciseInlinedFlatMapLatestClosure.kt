/*
 * Expands each StudyAreaData into the flow returned by the repository's loadExerciseContent and
 * passes all of that flow's values on.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StudyAreaRepositoryImplSkipExerciseAndGetNextExerciseInlinedFlatMapLatestClosure(
    private val repository: StudyAreaRepositoryImpl,
) : suspend (FlowCollector<StudyAreaData>, StudyAreaData) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StudyAreaData>, data: StudyAreaData) {
        // emitAll suspends until the inner flow completes, so its errors reach the caller.
        collector.emitAll(repository.loadExerciseContent(data))
    }
}
