/*
 * Converts a Retrofit response to UserJourneyDTO, and the process type argument is inferred from
 * the declared return type.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserJourneyDTO
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserJourneyClosure1x1(val dataSource: UserRemoteDataSourceImpl)
    : (Response<*>) -> UserJourneyDTO {
    override fun invoke(it: Response<*>): UserJourneyDTO = dataSource.responseProcessor.process(it)
}
