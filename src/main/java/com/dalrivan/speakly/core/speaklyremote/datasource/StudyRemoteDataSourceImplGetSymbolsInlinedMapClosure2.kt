/*
 * Collects the processed lists from the wrapped
 * StudyRemoteDataSourceImplGetSymbolsInlinedMapClosure and wraps each one in a SymbolsDto. Nothing
 * is kept between collections.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.SymbolsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyRemoteDataSourceImplGetSymbolsInlinedMapClosure2(
    private val upstream: StudyRemoteDataSourceImplGetSymbolsInlinedMapClosure
) : Flow<SymbolsDto> {

    override suspend fun collect(collector: FlowCollector<SymbolsDto>) {
        upstream.collect(SymbolsDtoCollector(collector))
    }
}
