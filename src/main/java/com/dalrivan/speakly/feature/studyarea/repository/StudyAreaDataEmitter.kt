/*
 * Holds one StudyAreaData and emits that same value into whatever collector is passed to invoke.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.FlowCollector

internal class StudyAreaDataEmitter(
    private val data: StudyAreaData
) {

    suspend fun invoke(collector: FlowCollector<StudyAreaData>) {
        collector.emit(data)
    }
}
