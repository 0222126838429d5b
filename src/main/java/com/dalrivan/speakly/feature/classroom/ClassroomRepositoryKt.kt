/*
 * Turns a grammar recommendation flow into one with a nullable value, so a failed lookup still
 * lets combined flows emit; each upstream Resource is re-emitted as it arrives, with Loading and
 * Idle unchanged.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRecommendation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<Resource<GrammarRecommendation>>.mapGrammarToOptional(): Flow<Resource<GrammarRecommendation?>> = flow {
    collect { res ->
        when (res) {
            is Resource.Success -> emit(Resource.Success(res.data))
            is Resource.Error -> emit(Resource.Success(null)) // an error counts as no recommendation
            is Resource.Loading -> emit(Resource.Loading)
            is Resource.Idle -> emit(Resource.Idle)
        }
    }
}
