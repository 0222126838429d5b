/*
 * Turns a flow of symbol responses into the processed nested string lists. It does this by
 * collecting the upstream through a new SymbolsResponseFlowCollector on every collect call.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StudyRemoteDataSourceImplGetSymbolsInlinedMapClosure(
    private val upstream: Flow<Response<List<List<String>>>>,
    private val owner: StudyRemoteDataSourceImpl
) : Flow<List<List<String>>> {

    override suspend fun collect(collector: FlowCollector<List<List<String>>>) {
        upstream.collect(SymbolsResponseFlowCollector(collector, owner))
    }
}
