/*
 * Streams recommendations by id as Resource values, and exposes and clears the last one kept in
 * memory.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.Flow

interface GrammarRepository {

    fun observeRecommendation(id: Long): Flow<Resource<GrammarRecommendation>>

    fun getCachedRecommendation(): GrammarRecommendation?

    fun clearCachedRecommendation()
}
