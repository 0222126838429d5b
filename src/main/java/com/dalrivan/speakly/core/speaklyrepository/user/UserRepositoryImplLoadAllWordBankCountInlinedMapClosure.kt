/*
 * Adapts a flow of word bank counter DTOs into a flow of WordBankCounter models, converting each
 * upstream item as it arrives. Nothing runs until collect is called, and each call collects the
 * upstream again.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.WordBankCounter
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplLoadAllWordBankCountInlinedMapClosure(
    val upstream: Flow<WordBankCounterDto>
) : Flow<WordBankCounter> {
    override suspend fun collect(collector: FlowCollector<WordBankCounter>) {
        upstream.collect { dto ->
            // Counts missing from the response are reported as zero
            collector.emit(
                WordBankCounter(
                    dto.all ?: 0,
                    dto.weak ?: 0,
                    dto.medium ?: 0,
                    dto.strong ?: 0
                )
            )
        }
    }
}
