package com.dalrivan.speakly.feature.wordbank.remote

import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityRequest
import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Asks the server whether the sentence challenge is open for a learning language; each
 * collection sends one request.
 */
class SentenceChallengeEligibilityRemoteDataSourceImpl @Inject constructor(
    private val api: SentenceChallengeEligibilityApi,
) : SentenceChallengeEligibilityRemoteDataSource {

    override fun checkEligibility(flang: Long): Flow<Response<SentenceChallengeEligibilityResponse>> =
        flow { emit(api.checkEligibility(SentenceChallengeEligibilityRequest(flang))) }
}
