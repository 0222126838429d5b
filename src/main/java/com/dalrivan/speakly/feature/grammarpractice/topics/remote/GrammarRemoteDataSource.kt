/*
 * Source of raw recommendation responses for an id, which the repository consumes and maps.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics.remote

import com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto.GrammarTopicsRecommendationResponse
import kotlinx.coroutines.flow.Flow

interface GrammarRemoteDataSource {

    fun observeRecommendation(id: Long): Flow<GrammarTopicsRecommendationResponse>
}
