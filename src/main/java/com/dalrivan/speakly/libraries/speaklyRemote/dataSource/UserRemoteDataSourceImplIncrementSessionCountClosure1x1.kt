/*
 * Passes a Retrofit response to the data source's processor as Unit.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import retrofit2.Response

internal class UserRemoteDataSourceImplIncrementSessionCountClosure1x1 : (Response<*>) -> Unit {
        /**
         * Set after construction, and calling invoke before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dataSource: UserRemoteDataSourceImpl

        override fun invoke(it: Response<*>) {
            dataSource.responseProcessor.process<Unit>(it)
        }
    }
