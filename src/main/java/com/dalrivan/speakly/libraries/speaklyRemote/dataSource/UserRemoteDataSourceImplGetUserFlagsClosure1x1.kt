/*
 * Function object that turns a Retrofit response into UserFlagsDTO using the data source's shared
 * response processor.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserFlagsDTO
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserFlagsClosure1x1(val dataSource: UserRemoteDataSourceImpl)
    : (Response<*>) -> UserFlagsDTO {
    override fun invoke(it: Response<*>): UserFlagsDTO = dataSource.responseProcessor.process(it)
}
