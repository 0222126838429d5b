/*
 * Leaves the screen. If the session is not marked complete, it hands sessionAbandoner an
 * end-session call for the current session id under the key sentence-challenge, then navigates
 * back in every case.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.map

internal class SentenceChallengeScreenSentenceChallengeScreenClosure9x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {
    override fun invoke() {
        val sessionId = viewModel.sessionId
        // An unfinished session is reported as abandoned before leaving
        if (!viewModel.isCompletedFlow.value) {
            viewModel.sessionAbandoner.abandon("sentence-challenge", sessionId) {
                // A success result is reduced to Success(Unit), and any other Resource is passed
                // on as a Resource<Unit>.
                viewModel.sentenceChallengeRepository.endSession(sessionId, false, true)
                    .map { r -> if (r is Resource.Success) Resource.Success(Unit) else r as Resource<Unit> }
            }
        }
        viewModel.navigator.navigateBack()
    }
}
