/*
 * Lambda-shaped class that passes each Retrofit response to the data source's response processor
 * and returns UserReferralsDTO.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserReferralsDTO
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserReferralsClosure1x1(val dataSource: UserRemoteDataSourceImpl)
    : (Response<*>) -> UserReferralsDTO {
    override fun invoke(it: Response<*>): UserReferralsDTO = dataSource.responseProcessor.process(it)
}
