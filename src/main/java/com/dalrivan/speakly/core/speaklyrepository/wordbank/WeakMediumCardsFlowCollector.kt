/*
 * Maps each remote page of review card DTOs to a core Pagination and emits it to the wrapped
 * collector, one page out per page in, in order.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector

class WeakMediumCardsFlowCollector(val downstream: FlowCollector<Pagination<WordBankReviewCard>>) :
    FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>> {
    override suspend fun emit(value: RemotePaginationResponse<WordBankReviewCardDto>) {
        // A failure in toPagination propagates out through the source's collect call.
        downstream.emit(value.toPagination())
    }
}
