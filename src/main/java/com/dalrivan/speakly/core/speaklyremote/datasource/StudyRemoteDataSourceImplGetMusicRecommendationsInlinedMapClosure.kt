/*
 * Flow that maps raw music-recommendation responses to DTOs: collecting it collects the source
 * flow through a MusicRecommendationsMapCollector wrapped around the caller's collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.MusicRecommendationsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StudyRemoteDataSourceImplGetMusicRecommendationsInlinedMapClosure(
    val source: Flow<Response<MusicRecommendationsDto>>,
    val dataSource: StudyRemoteDataSourceImpl
) : Flow<MusicRecommendationsDto> {
    /**
     * Work is lazy: each collect call collects the source again, so a cold source repeats its
     * request and processing every time.
     */
    override suspend fun collect(collector: FlowCollector<MusicRecommendationsDto>) {
        source.collect(
            MusicRecommendationsMapCollector(
                collector,
                dataSource
            )
        )
    }
}
