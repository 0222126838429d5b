/*
 * Wraps each nested list of strings it receives in a new SymbolsDto and forwards it, without
 * filtering or reordering.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.SymbolsDto
import kotlinx.coroutines.flow.FlowCollector

class SymbolsDtoCollector(
    private val collector: FlowCollector<SymbolsDto>
) : FlowCollector<List<List<String>>> {

    override suspend fun emit(value: List<List<String>>) {
        collector.emit(SymbolsDto(value))
    }
}
