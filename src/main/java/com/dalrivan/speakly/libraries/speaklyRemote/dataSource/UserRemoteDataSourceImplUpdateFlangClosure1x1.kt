/*
 * Sends a Retrofit response through the data source's processor, with Unit given explicitly
 * because the block body supplies no expected type.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import retrofit2.Response

internal class UserRemoteDataSourceImplUpdateFlangClosure1x1(val dataSource: UserRemoteDataSourceImpl) : (Response<*>) -> Unit {
    override fun invoke(it: Response<*>) {
        dataSource.responseProcessor.process<Unit>(it)
    }
}
