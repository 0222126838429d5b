/*
 * Turns the upstream exercise flow into a StudyAreaData flow, emitting the one shared instance
 * with its exercise replaced on each upstream emission.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyAreaRepositoryImplToStudyAreaDataInlinedMapClosure3(
    val upstream: StudyAreaRepositoryImplToStudyAreaDataInlinedMapClosure2,
    val studyAreaData: StudyAreaData
) : Flow<StudyAreaData> {
    override suspend fun collect(collector: FlowCollector<StudyAreaData>) {
        // Downstream receives the same mutable object every time, never a copy.
        upstream.collect(StudyAreaDataMappedCollector(studyAreaData,collector))
    }
}
