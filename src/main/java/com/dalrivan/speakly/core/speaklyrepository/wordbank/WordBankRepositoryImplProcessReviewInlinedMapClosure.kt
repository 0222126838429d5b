/*
 * Exposes the review-processing DTO flow as a flow of ProcessReviewResult, mapping lazily when
 * collected.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.ProcessReviewResult
import com.dalrivan.speakly.core.speaklyremote.dto.ProcessReviewDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WordBankRepositoryImplProcessReviewInlinedMapClosure(val source: Flow<ProcessReviewDto>) : Flow<ProcessReviewResult> {
    override suspend fun collect(collector: FlowCollector<ProcessReviewResult>) {
        // Each emitted DTO is converted by ProcessReviewFlowCollector before reaching the caller's
        // collector.
        source.collect(ProcessReviewFlowCollector(collector))
    }
}
