/*
 * A no-argument callback that restarts the challenge by clearing the completed flag and then
 * starting a session.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenSentenceChallengeScreenClosure5x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {

    override fun invoke() {
        // The flag is reset before startSession, so the new session begins with isCompletedFlow
        // already false.
        viewModel.isCompletedFlow.value = false
        viewModel.startSession()
    }
}
