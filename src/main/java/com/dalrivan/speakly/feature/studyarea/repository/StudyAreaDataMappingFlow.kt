/*
 * Turns each exercise from an ExerciseMappingFlow into a StudyAreaData emission by setting that
 * exercise on the given initial data.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyAreaDataMappingFlow(
    private val sourceFlow: ExerciseMappingFlow,
    private val initialStudyAreaData: StudyAreaData
) : Flow<StudyAreaData> {
    // The same StudyAreaData instance is updated and re-emitted for every exercise.
    override suspend fun collect(collector: FlowCollector<StudyAreaData>) =
        sourceFlow.collect {
            // A collector that keeps an earlier emission will see it change, because every
            // emission is this same object.
            initialStudyAreaData.apply { exercise = it }.let { data -> collector.emit(data) }
        }
}
