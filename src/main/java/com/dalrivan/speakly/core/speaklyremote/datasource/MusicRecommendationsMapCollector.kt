/*
 * Adapts a collector of music-recommendation DTOs so that it accepts raw Retrofit responses,
 * unwrapping each one through the data source's shared response processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.MusicRecommendationsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class MusicRecommendationsMapCollector(
    val collector: FlowCollector<MusicRecommendationsDto>,
    val dataSource: StudyRemoteDataSourceImpl
) : FlowCollector<Response<MusicRecommendationsDto>> {
    /**
     * Each response yields exactly one downstream emit, in arrival order.
     */
    override suspend fun emit(value: Response<MusicRecommendationsDto>) {
        collector.emit(dataSource.responseProcessor.process(value))
    }
}
