/*
 * Turns a flow of raw levels responses into a cold flow of processed level lists. Nothing runs
 * until collect is called, and each collect starts the upstream again.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps each levels response through the data source's response processor.
class StudyRemoteDataSourceImplGetLevelsInlinedMapClosure(
        private val source: Flow<Response<List<List<Int>>>>,
        private val owner: StudyRemoteDataSourceImpl
) : Flow<List<List<Int>>> {
    override suspend fun collect(transformer: FlowCollector<List<List<Int>>>) {
        // Each upstream response yields exactly one emit, in upstream order.
        source.collect { value ->
            transformer.emit(owner.responseProcessor.process(value))
        }
    }
}
