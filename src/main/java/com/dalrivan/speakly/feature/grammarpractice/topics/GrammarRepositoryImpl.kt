/*
 * Turns the remote data source's response stream into domain recommendations. It stores each one
 * in memory, then wraps it with mapToResource and passes it through processErrors. All of this
 * runs upstream of flowOn, so it uses the provider's ioScheduler. getCachedRecommendation returns
 * the stored value until clearCachedRecommendation resets it or a new emission replaces it.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarRemoteDataSource
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GrammarRepositoryImpl @Inject constructor(
    private val remoteDataSource: GrammarRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : GrammarRepository {

    /**
     * Null until the first mapped emission and after clearCachedRecommendation; one value shared
     * by every flow this instance returns.
     */
    private var cachedRecommendation: GrammarRecommendation? = null

    override fun observeRecommendation(id: Long): Flow<Resource<GrammarRecommendation>> {
        return remoteDataSource.observeRecommendation(id)
            .map { response ->
                GrammarRecommendation(
                    topics = response.topics.mapToGrammarTopics(),
                    shouldShowTile = response.shouldShowTile,
                )
            }
            .onEach { cachedRecommendation = it }
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun getCachedRecommendation(): GrammarRecommendation? {
        return cachedRecommendation
    }

    override fun clearCachedRecommendation() {
        cachedRecommendation = null
    }
}
