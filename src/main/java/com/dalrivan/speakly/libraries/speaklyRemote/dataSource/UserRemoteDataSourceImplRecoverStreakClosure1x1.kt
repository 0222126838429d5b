/*
 * Runs a Retrofit response through the data source's processor with Unit as the type argument and
 * returns nothing.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import retrofit2.Response

internal class UserRemoteDataSourceImplRecoverStreakClosure1x1(val dataSource: UserRemoteDataSourceImpl) : (Response<*>) -> Unit {
        override fun invoke(it: Response<*>) {
            dataSource.responseProcessor.process<Unit>(it)
        }
    }
