/*
 * Maps a Retrofit response to a RemotePaginationResponse by having the data source's
 * responseProcessor process it as Any and then casting the result.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import retrofit2.Response

internal class StudyRemoteDataSourceImplGetWeakMediumReviewCardsClosure1x1(
    private val dataSource: StudyRemoteDataSourceImpl
) : Function1<Response<*>, RemotePaginationResponse<*>> {

    override fun invoke(response: Response<*>): RemotePaginationResponse<*> {
        // The star projection leaves the page's item type unchecked.
        return dataSource.responseProcessor.process<Any>(response) as RemotePaginationResponse<*>
    }
}
