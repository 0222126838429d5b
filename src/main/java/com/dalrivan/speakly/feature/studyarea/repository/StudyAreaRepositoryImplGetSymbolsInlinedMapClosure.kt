/*
 * Turns a flow of SymbolsDto into a flow of Symbols by wrapping each DTO's symbols field, giving
 * one emission per upstream value.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.speaklymodel.Symbols
import com.dalrivan.speakly.core.speaklyremote.dto.SymbolsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each received [SymbolsDto] to a [Symbols] model. */
class StudyAreaRepositoryImplGetSymbolsInlinedMapClosure(
    private val upstream: Flow<SymbolsDto>
) : Flow<Symbols> {
    override suspend fun collect(collector: FlowCollector<Symbols>) {
        // Upstream is collected only when this flow is collected, and each call to collect starts
        // a new upstream collection.
        upstream.collect { dto ->
            collector.emit(Symbols(dto.symbols))
        }
    }
}
