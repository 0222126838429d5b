/*
 * Suspend block with the shape a flow builder takes: on each invocation it calls the
 * music-recommendations API once for the stored situationId and emits the unprocessed Retrofit
 * response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.MusicRecommendationsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class StudyRemoteDataSourceImplGetMusicRecommendationsClosure(
    val dataSource: StudyRemoteDataSourceImpl,
    val situationId: Long
) : suspend (FlowCollector<Response<MusicRecommendationsDto>>) -> Unit {
    /**
     * The call suspends until the API returns, and only then is the single response emitted
     * downstream.
     */
    override suspend operator fun invoke(collector: FlowCollector<Response<MusicRecommendationsDto>>) {
        collector.emit(
            dataSource.api.getMusicRecommendations(
              situationId
            )
        )
    }
}
