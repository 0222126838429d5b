package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

/**
 * Dismiss request for the exit dialog.
 */
internal class SentenceChallengeScreenSentenceChallengeScreenClosure7x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {

    override fun invoke() {
        // The exit dialog stays open while saving is in progress
        if (!viewModel.isSavingFlow.value) {
            viewModel.isExitDialogShown.value = false
        }
    }
}
