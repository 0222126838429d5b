/*
 * Suspending block that calls wordBankApi.processReview with the stored reviewId and emits the
 * single Response it returns to the given collector, so each run makes exactly one call.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ProcessReviewDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class WordBankRemoteDataSourceImplProcessReviewClosure(
    val dataSource: WordBankRemoteDataSourceImpl,
    val reviewId: Long
) : suspend (FlowCollector<Response<ProcessReviewDto>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<ProcessReviewDto>>) {
        collector.emit(dataSource.wordBankApi.processReview(reviewId))
    }
}
