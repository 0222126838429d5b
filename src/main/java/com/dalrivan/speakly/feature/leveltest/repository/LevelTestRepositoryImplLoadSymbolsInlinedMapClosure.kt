/*
 * Wraps a Flow of SymbolsDto as a Flow of Symbols, and reads nothing from the source until collect
 * is called.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.Symbols
import com.dalrivan.speakly.core.speaklyremote.dto.SymbolsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LevelTestRepositoryImplLoadSymbolsInlinedMapClosure(
    private val source: Flow<SymbolsDto>
) : Flow<Symbols> {
    override suspend fun collect(collector: FlowCollector<Symbols>) {
        // SymbolsCollector maps each DTO as it arrives.
        source.collect(SymbolsCollector(collector))
    }
}
