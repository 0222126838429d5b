/*
 * Takes a StudyAreaData with its collector and forwards every value of the exercise-content flow
 * that the repository builds for that data.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Forwards everything from the flow built for the received [StudyAreaData]. */
class StudyAreaRepositoryImplSendExerciseResultAndGetNextExerciseInlinedFlatMapLatestClosure(
    private val repository: StudyAreaRepositoryImpl
) : suspend (FlowCollector<StudyAreaData>, StudyAreaData) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StudyAreaData>, data: StudyAreaData) {
        // emitAll returns only after the inner flow completes, so this call lasts as long as the
        // content stream.
        collector.emitAll(repository.loadExerciseContent(data))
    }
}
