/*
 * Unit-returning callback that passes a Retrofit response to the owning data source's response
 * processor.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import retrofit2.Response

internal class UserRemoteDataSourceImplUpdateCardPreferencesClosure1x1(val dataSource: UserRemoteDataSourceImpl) : (Response<*>) -> Unit {
    override fun invoke(it: Response<*>) {
        dataSource.responseProcessor.process<Unit>(it)
    }
}
