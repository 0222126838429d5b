/*
 * Converts a Retrofit response into SelectLevelDTO by calling the data source's response
 * processor, whose type argument comes from the return type.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.SelectLevelDTO
import retrofit2.Response

internal class UserRemoteDataSourceImplUpdateLevelClosure1x1(val dataSource: UserRemoteDataSourceImpl) : (Response<*>) -> SelectLevelDTO {
        override fun invoke(it: Response<*>): SelectLevelDTO = dataSource.responseProcessor.process(it)
    }
