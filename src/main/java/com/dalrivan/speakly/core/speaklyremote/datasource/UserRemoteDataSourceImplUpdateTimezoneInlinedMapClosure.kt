package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Passes each timezone update response to the response processor, then emits Unit.
internal class UserRemoteDataSourceImplUpdateTimezoneInlinedMapClosure(
    private val upstream: Flow<Response<Unit>>,
    private val impl: UserRemoteDataSourceImpl
) : Flow<Unit> {

    /**
     * Responses are handled in upstream order, one Unit per response.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { response ->
            impl.responseProcessor.process<Unit>(response)
            collector.emit(Unit)
        }
    }
}
