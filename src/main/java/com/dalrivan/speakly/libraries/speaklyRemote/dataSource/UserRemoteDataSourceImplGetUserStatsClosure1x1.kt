/*
 * Maps a Retrofit response to UserStatsDTO by delegating to responseProcessor on the supplied data
 * source.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserStatsDTO
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserStatsClosure1x1(val dataSource: UserRemoteDataSourceImpl) : (Response<*>) -> UserStatsDTO {
    override fun invoke(it: Response<*>): UserStatsDTO = dataSource.responseProcessor.process(it)
}
