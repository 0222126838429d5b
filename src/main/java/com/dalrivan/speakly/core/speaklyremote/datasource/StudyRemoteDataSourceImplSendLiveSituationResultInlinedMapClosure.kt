/*
 * Turns a flow of body-less responses into a flow of Unit signals, one per upstream response, each
 * sent only after that response has gone through the response processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Runs each raw response through the response processor and emits Unit.
class StudyRemoteDataSourceImplSendLiveSituationResultInlinedMapClosure(
    private val upstream: Flow<Response<Unit>>,
    private val dataSource: StudyRemoteDataSourceImpl,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { response ->
            dataSource.responseProcessor.process<Unit>(response, Unit)
            // A throwing process call ends the flow before this emission, so a received Unit means
            // processing returned.
            collector.emit(Unit)
        }
    }
}
