/*
 * Turns a flow of raw word bank counter responses into counter objects using the owner's response
 * processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplGetAllWordBankCounterInlinedMapClosure(
    private val upstream: Flow<Response<WordBankCounterDto>>,
    private val owner: UserRemoteDataSourceImpl
) : Flow<WordBankCounterDto> {
    override suspend fun collect(collector: FlowCollector<WordBankCounterDto>) {
        // Each collect re-collects upstream, and every emission is processed before it is
        // forwarded.
        upstream.collect(AllWordBankCounterMapCollector(collector, owner))
    }
}
