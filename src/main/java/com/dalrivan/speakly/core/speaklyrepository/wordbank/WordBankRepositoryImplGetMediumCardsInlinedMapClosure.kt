/*
 * Turns each remote paginated response from the wrapped flow into a Pagination of review cards and
 * emits it again, keeping the order and count of the upstream values.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WordBankRepositoryImplGetMediumCardsInlinedMapClosure(
    private val upstream: Flow<RemotePaginationResponse<WordBankReviewCardDto>>
) : Flow<Pagination<WordBankReviewCard>> {

    /**
     * Nothing runs until collect is called, and each call collects upstream again, because this
     * class keeps no state between calls.
     */
    override suspend fun collect(collector: FlowCollector<Pagination<WordBankReviewCard>>) {
        upstream.collect { response: RemotePaginationResponse<WordBankReviewCardDto> ->
            val mappedResponse = response.toPagination()

            collector.emit(mappedResponse)
        }
    }
}
