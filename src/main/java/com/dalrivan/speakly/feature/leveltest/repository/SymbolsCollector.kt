/*
 * A collector that turns each SymbolsDto into a Symbols model and forwards it, one output for each
 * input.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.Symbols
import com.dalrivan.speakly.core.speaklyremote.dto.SymbolsDto
import kotlinx.coroutines.flow.FlowCollector

class SymbolsCollector(
    private val downstream: FlowCollector<Symbols>
) : FlowCollector<SymbolsDto> {
    override suspend fun emit(value: SymbolsDto) {
        downstream.emit(
            Symbols(
                symbols = value.symbols
            )
        )
    }
}
