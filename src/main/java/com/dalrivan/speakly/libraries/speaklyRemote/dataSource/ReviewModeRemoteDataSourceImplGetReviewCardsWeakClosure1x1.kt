package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import retrofit2.Response

internal class ReviewModeRemoteDataSourceImplGetReviewCardsWeakClosure1x1(val dataSource: ReviewModeRemoteDataSourceImpl): (Response<*>) -> RemotePaginationResponse<*>  {
    override fun invoke(p1: Response<*>): RemotePaginationResponse<*> {
        // As with the strong variant, a body of any other type makes the cast throw
        // ClassCastException instead of returning.
        return dataSource.responseProcessor.process<Any>(p1) as RemotePaginationResponse<*>
    }

}
