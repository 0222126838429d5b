/*
 * Takes the Symbols flow, writes each value into one shared StudyAreaData and emits that same
 * object after each write. Because data is changed in place, anything else holding it also sees
 * the latest symbols.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stores each received symbols value in [data] and emits the updated [data]. */
class StudyAreaRepositoryImplGetSymbolsInlinedMapClosure2(
    private val upstream: StudyAreaRepositoryImplGetSymbolsInlinedMapClosure,
    private val data: StudyAreaData
) : Flow<StudyAreaData> {
    override suspend fun collect(collector: FlowCollector<StudyAreaData>) {
        upstream.collect { symbols ->
            data.symbols = symbols
            // The same reference is emitted every time, so collectors cannot tell emissions apart
            // by identity.
            collector.emit(data)
        }
    }
}
