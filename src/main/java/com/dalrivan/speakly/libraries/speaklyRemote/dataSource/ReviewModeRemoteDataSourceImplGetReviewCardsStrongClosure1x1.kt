/*
 * Turns a Retrofit Response into a RemotePaginationResponse by handing it to the data source's
 * responseProcessor and casting the result.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import retrofit2.Response

internal class ReviewModeRemoteDataSourceImplGetReviewCardsStrongClosure1x1(val dataSource: ReviewModeRemoteDataSourceImpl): (Response<*>) -> RemotePaginationResponse<*>  {
    override fun invoke(response: Response<*>): RemotePaginationResponse<*> {
        // The cast throws if process returns null or a non-pagination object.
        return dataSource.responseProcessor.process<Any>(response) as RemotePaginationResponse<*>
    }

}
