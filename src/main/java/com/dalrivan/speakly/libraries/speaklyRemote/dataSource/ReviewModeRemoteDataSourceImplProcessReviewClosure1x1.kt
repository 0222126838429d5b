/*
 * Maps a Retrofit Response to ProcessReviewCardsDTO through the data source's responseProcessor,
 * with the data source assigned after construction.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.ProcessReviewCardsDTO
import retrofit2.Response

internal class ReviewModeRemoteDataSourceImplProcessReviewClosure1x1: (Response<*>) -> ProcessReviewCardsDTO  {
    /**
     * Must be set before invoke runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var dataSource: ReviewModeRemoteDataSourceImpl

    override fun invoke(response: Response<*>): ProcessReviewCardsDTO {
        return dataSource.responseProcessor.process<Any>(response) as ProcessReviewCardsDTO
    }

}
