/*
 * A no-argument callback that calls the view model's startSession and touches no other state.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenSentenceChallengeScreenClosure4x2x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.startSession()
    }
}
