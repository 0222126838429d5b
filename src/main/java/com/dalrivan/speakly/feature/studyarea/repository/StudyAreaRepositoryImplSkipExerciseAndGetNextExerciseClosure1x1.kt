/*
 * Holds one StudyAreaData captured at construction and, when invoked, emits that same value once
 * to the given collector.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector

internal class StudyAreaRepositoryImplSkipExerciseAndGetNextExerciseClosure1x1(
    private val data: StudyAreaData,
) : suspend (FlowCollector<StudyAreaData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StudyAreaData>) {
        collector.emit(data)
    }
}
