package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector

// Attaches each upstream exercise to the shared study area data and forwards that data downstream.
class StudyAreaDataMappedCollector(
    val studyAreaData: StudyAreaData,
    val downstream: FlowCollector<StudyAreaData>
) : FlowCollector<Exercise> {
    /**
     * The same studyAreaData object is mutated and re-emitted for every exercise, so a downstream
     * that keeps earlier emissions sees them all change to the latest exercise.
     */
    override suspend fun emit(value: Exercise) {
        studyAreaData.exercise = value
        downstream.emit(studyAreaData)
    }
}
