/*
 * Processes a Retrofit response only for its side effects and discards any value the data source's
 * responseProcessor returns.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import retrofit2.Response

internal class StudyRemoteDataSourceImplPostWordsMilestonePopupSeenClosure1x1(
    private val dataSource: StudyRemoteDataSourceImpl
) : Function1<Response<*>, Unit> {
    /**
     * invoke delegates to processResponse, which can also be called directly.
     */
    override fun invoke(response: Response<*>) {
        processResponse(response)
    }

    fun processResponse(response: Response<*>) {
        dataSource.responseProcessor.process<Any?>(response)
    }
}
