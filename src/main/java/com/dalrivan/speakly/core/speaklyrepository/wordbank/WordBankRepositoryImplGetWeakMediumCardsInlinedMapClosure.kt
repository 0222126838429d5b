/*
 * Adapts a flow of remote card pages into core Pagination pages lazily: only collect does work,
 * routing every source page through WeakMediumCardsFlowCollector before it reaches the caller.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WordBankRepositoryImplGetWeakMediumCardsInlinedMapClosure(val source: Flow<RemotePaginationResponse<WordBankReviewCardDto>>): Flow<Pagination<WordBankReviewCard>> {
    override suspend fun collect(collector: FlowCollector<Pagination<WordBankReviewCard>>) {
        // Returns only when the source flow completes or throws.
        source.collect(WeakMediumCardsFlowCollector(collector))
    }
}
