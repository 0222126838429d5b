/*
 * Acts as a function object that passes a Retrofit Response to the held data source's
 * responseProcessor and returns the output cast to RemotePaginationResponse.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import retrofit2.Response

internal class ReviewModeRemoteDataSourceImplGetReviewCardsWeakClosure1x1(val dataSource: ReviewModeRemoteDataSourceImpl): (Response<*>) -> RemotePaginationResponse<*>  {
    override fun invoke(response: Response<*>): RemotePaginationResponse<*> {
        // The cast throws on a null or differently typed result.
        return dataSource.responseProcessor.process<Any>(response) as RemotePaginationResponse<*>
    }

}
