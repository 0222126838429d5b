/*
 * Turns each review DTO arriving from a source flow into a ProcessReviewResult and forwards it
 * downstream.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.speaklymodel.ProcessReviewResult
import com.dalrivan.speakly.core.speaklyremote.dto.ProcessReviewDto
import kotlinx.coroutines.flow.FlowCollector

class ProcessReviewFlowCollector(val downstream: FlowCollector<ProcessReviewResult>) :
    FlowCollector<ProcessReviewDto> {
    override suspend fun emit(value: ProcessReviewDto) {
        // A null isPointsAchieved becomes false, giving downstream a definite flag.
        downstream.emit(ProcessReviewResult(value.isPointsAchieved ?: false))
    }
}
