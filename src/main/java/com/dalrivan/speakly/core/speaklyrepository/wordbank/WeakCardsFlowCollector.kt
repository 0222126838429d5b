package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector

class WeakCardsFlowCollector(val downstream: FlowCollector<Pagination<WordBankReviewCard>>) :
    FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>> {
    /**
     * One remote page in, one core page out; errors from toPagination surface to whoever collects.
     */
    override suspend fun emit(value: RemotePaginationResponse<WordBankReviewCardDto>) {
        downstream.emit(value.toPagination())
    }
}
