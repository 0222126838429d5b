/*
 * Forwards symbol responses after passing each one through the owner's responseProcessor. The
 * returned nested lists are emitted to the wrapped collector in arrival order.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SymbolsResponseFlowCollector(
    private val collector: FlowCollector<List<List<String>>>,
    private val owner: StudyRemoteDataSourceImpl
) : FlowCollector<Response<List<List<String>>>> {

    override suspend fun emit(value: Response<List<List<String>>>) {
        collector.emit(owner.responseProcessor.process(value))
    }
}
