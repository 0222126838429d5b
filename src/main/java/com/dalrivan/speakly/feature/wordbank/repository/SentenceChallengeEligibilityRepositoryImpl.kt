/*
 * Implements the repository by wrapping the remote data source's eligibility flow in Resource
 * values, passing it through the shared error handling, and running it on the IO dispatcher.
 */
package com.dalrivan.speakly.feature.wordbank.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityRemoteDataSource
import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SentenceChallengeEligibilityRepositoryImpl @Inject constructor(
    private val remoteDataSource: SentenceChallengeEligibilityRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : SentenceChallengeEligibilityRepository {

    override fun observeEligibility(
        flang: Long
    ): Flow<Resource<SentenceChallengeEligibilityResponse>> {
        val listFlow = remoteDataSource.checkEligibility(flang).mapToResource()

        // flowOn is applied last so that all upstream work runs on ioScheduler: the remote flow,
        // mapToResource and processErrors; the collector keeps its own context.
        return listFlow
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }
}
