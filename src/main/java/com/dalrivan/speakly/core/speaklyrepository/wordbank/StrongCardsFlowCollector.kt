package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector

class StrongCardsFlowCollector(val downstream: FlowCollector<Pagination<WordBankReviewCard>>) :
    FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>> {
    /**
     * Each remote page maps to exactly one core page, in order; a failure in toPagination
     * propagates to the collector of this flow.
     */
    override suspend fun emit(value: RemotePaginationResponse<WordBankReviewCardDto>) {
        downstream.emit(value.toPagination())
    }
}
