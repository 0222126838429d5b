/*
 * Forwards whatever the response processor returns for each Response<SelectLevelDto> to a
 * downstream that accepts null.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.SelectLevelDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LevelCollector<T>(
    val downstream: FlowCollector<SelectLevelDto?>,
    val dataSource: UserRemoteDataSourceImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream values must be Response objects; the type argument is not checked at run time.
        val response = value as Response<SelectLevelDto>
        downstream.emit(dataSource.responseProcessor.process(response))
    }
}
