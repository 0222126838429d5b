/*
 * Gets a Retrofit response's processed value from the data source's responseProcessor as a list.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import retrofit2.Response

@Suppress("UNCHECKED_CAST")
internal class StudyRemoteDataSourceImplGetSymbolsClosure1x1(
    private val dataSource: StudyRemoteDataSourceImpl
) : Function1<Response<*>, List<*>> {

    override fun invoke(response: Response<*>): List<*> {
        // Because of erasure, the cast checks only for a List, not its element types.
        return dataSource.responseProcessor.process(response) as List<*>
    }
}
