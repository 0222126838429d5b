package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import unnamed.DeferredValueSupplier

/**
 * Leave action that may report the session before navigating.
 */
internal class SentenceChallengeScreenSentenceChallengeScreenClosure9x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {
    override fun invoke() {
        // The id is read once so the abandon call and the supplier receive the same value.
        val sessionId = viewModel.sessionId
        // An unfinished session is reported as abandoned before leaving
        if (!viewModel.isCompletedFlow.value) {
            viewModel.sessionAbandoner.abandon("sentence-challenge", sessionId, DeferredValueSupplier(viewModel, sessionId, 4.toByte()))
        }
        // Navigation happens whether or not the session was completed.
        viewModel.navigator.navigateBack()
    }
}
