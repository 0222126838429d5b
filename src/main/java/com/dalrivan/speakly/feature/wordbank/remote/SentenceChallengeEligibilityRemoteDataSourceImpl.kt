package com.dalrivan.speakly.feature.wordbank.remote

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityRequest
import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the server whether the sentence challenge is open for a learning language; each
 * collection sends one request, and the response processor turns it into its body or an error.
 */
class SentenceChallengeEligibilityRemoteDataSourceImpl @Inject constructor(
    private val api: SentenceChallengeEligibilityApi,
    private val responseProcessor: RemoteResponseProcessor,
) : SentenceChallengeEligibilityRemoteDataSource {

    override fun checkEligibility(flang: Long): Flow<SentenceChallengeEligibilityResponse> =
        flow { emit(responseProcessor.process(api.checkEligibility(SentenceChallengeEligibilityRequest(flang)))!!) }
}
