package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import kotlinx.coroutines.flow.FlowCollector

class WeakCardsFlowCollector(val downstream: FlowCollector<Pagination<WordBankReviewCard>>) :
    FlowCollector<RemotePaginationResponse> {
    /**
     * One remote page in, one core page out; errors from the mapping surface to whoever collects.
     */
    override suspend fun emit(value: RemotePaginationResponse) {
        downstream.emit(value.toCoreModel())
    }
}
