package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Unwraps each response through the owner's response processor before passing it on.
class AllWordBankCounterMapCollector(
    private val downstream: FlowCollector<WordBankCounterDto>,
    private val owner: UserRemoteDataSourceImpl
) : FlowCollector<Response<WordBankCounterDto>> {
    /**
     * Responses are emitted one at a time, in upstream order, with no buffering.
     */
    override suspend fun emit(value: Response<WordBankCounterDto>) {
        // Whatever the processor throws on a failed response propagates to the upstream emit and
        // cancels the rest of the flow.
        downstream.emit(owner.responseProcessor.process(value))
    }
}
