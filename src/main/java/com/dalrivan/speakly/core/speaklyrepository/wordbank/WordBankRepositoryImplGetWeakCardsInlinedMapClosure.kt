/*
 * Presents remote card pages as core Pagination pages, deferring all work to collect, which drives
 * the source through a WeakCardsFlowCollector.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WordBankRepositoryImplGetWeakCardsInlinedMapClosure(val source: Flow<RemotePaginationResponse<WordBankReviewCardDto>>) : Flow<Pagination<WordBankReviewCard>> {
    override suspend fun collect(collector: FlowCollector<Pagination<WordBankReviewCard>>) {
        // Each collect wraps the caller's collector afresh; source completion or failure ends this
        // collect call in the same way.
        source.collect(WeakCardsFlowCollector(collector))
    }
}
