/*
 * Turns a Retrofit response into a list by passing it to the data source's responseProcessor and
 * casting the result.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import retrofit2.Response

internal class StudyRemoteDataSourceImplGetLiveSituationsClosure1x1(
    private val dataSource: StudyRemoteDataSourceImpl
) : Function1<Response<*>, List<*>> {

    override fun invoke(response: Response<*>): List<*> {
        return dataSource.responseProcessor.process(response) as List<*>
    }
}
