/*
 * Sends the user's consent choice to the remote service as a suspend closure over
 * LandingViewModel, reading the stored motivation first to get the user id.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import com.dalrivan.speakly.core.speaklyremote.dto.ConsentDto
import kotlinx.coroutines.CoroutineScope
import com.dalrivan.speakly.core.androidutils.logEvent

internal class LandingViewModelSendConsentResultClosure(
    private val viewModel: LandingViewModel,
    private val consentResult: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val motivation = viewModel.userRepository.fetchMotivation()

            // userId stays null when no motivation is stored, and the empty collect consumes the
            // returned stream only to run the request, dropping its values.
            viewModel.userRemoteDataSource.postConsents(
                ConsentDto(
                    userId = motivation?.userId,
                    consentAction = consentResult
                )
            ).collect { }
        } catch (e: Exception) {
            // Any failure in either call is logged here and not rethrown.
            scope.logEvent("Failed to send consent result: ${e.message}")
        }
    }
}
