package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import kotlinx.coroutines.flow.FlowCollector

class StrongCardsFlowCollector(val downstream: FlowCollector<Pagination<WordBankReviewCard>>) :
    FlowCollector<RemotePaginationResponse> {
    /**
     * Each remote page maps to exactly one core page, in order; a failure in toCoreModel
     * propagates to the collector of this flow.
     */
    override suspend fun emit(value: RemotePaginationResponse) {
        downstream.emit(value.toCoreModel())
    }
}
