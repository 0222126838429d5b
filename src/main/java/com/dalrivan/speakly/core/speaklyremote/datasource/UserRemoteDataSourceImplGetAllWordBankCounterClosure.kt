package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow builder body: fetches the word bank counter once and emits the raw response.
internal class UserRemoteDataSourceImplGetAllWordBankCounterClosure(
    val impl: UserRemoteDataSourceImpl,
    val userId: Long
) : suspend (FlowCollector<Response<WordBankCounterDto>>) -> Unit {
    /**
     * Runs on every collection of the built flow, so the request is made once per collector, not
     * cached.
     */
    override suspend fun invoke(collector: FlowCollector<Response<WordBankCounterDto>>) {
        // The raw response is emitted without any status check; unwrapping is left to the
        // downstream map collector.
        collector.emit(impl.api.getWordBankCounter(userId))
    }
}
