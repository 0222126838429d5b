package com.dalrivan.speakly.feature.grammarpractice.topics.remote

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto.GrammarTopicsRecommendationRequest
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto.GrammarTopicsRecommendationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the server for grammar topics recommended for the language [id]; each collection sends the
 * request again and emits the processed response once.
 */
class GrammarRemoteDataSourceImpl @Inject constructor(
    private val api: GrammarApi,
    private val responseProcessor: RemoteResponseProcessor,
) : GrammarRemoteDataSource {
    override fun observeRecommendation(id: Long): Flow<GrammarTopicsRecommendationResponse> = flow {
        emit(responseProcessor.process(api.getRecommendation(GrammarTopicsRecommendationRequest(id))))
    }
}
