/*
 * Maps a Retrofit Response to ProcessReviewCardsDTO through the data source's responseProcessor,
 * taking that data source through its constructor.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.ProcessReviewCardsDTO
import retrofit2.Response

internal class ReviewModeRemoteDataSourceImplProcessReviewClosure2x1(private val dataSource: ReviewModeRemoteDataSourceImpl): (Response<*>) -> ProcessReviewCardsDTO  {

    override fun invoke(response: Response<*>): ProcessReviewCardsDTO {
        // The cast throws if process returns null or another type.
        return dataSource.responseProcessor.process<Any>(response) as ProcessReviewCardsDTO
    }

}
