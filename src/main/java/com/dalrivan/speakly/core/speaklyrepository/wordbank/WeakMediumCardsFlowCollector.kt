package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import kotlinx.coroutines.flow.FlowCollector

class WeakMediumCardsFlowCollector(val downstream: FlowCollector<Pagination<WordBankReviewCard>>) :
    FlowCollector<RemotePaginationResponse> {
    /**
     * Maps each page in the order received; downstream suspension also suspends the source.
     */
    override suspend fun emit(value: RemotePaginationResponse) {
        downstream.emit(value.toCoreModel())
    }
}
