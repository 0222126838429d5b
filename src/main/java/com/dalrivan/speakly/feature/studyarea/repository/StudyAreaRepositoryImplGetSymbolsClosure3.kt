/*
 * Wraps one StudyAreaData as a flow body that emits that object once and completes.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector

/** Emits [data] unchanged. */
internal class StudyAreaRepositoryImplGetSymbolsClosure3(
    private val data: StudyAreaData
) : suspend (FlowCollector<StudyAreaData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StudyAreaData>) {
        // Emits a single value and returns, which ends the flow.
        collector.emit(data)
    }
}
