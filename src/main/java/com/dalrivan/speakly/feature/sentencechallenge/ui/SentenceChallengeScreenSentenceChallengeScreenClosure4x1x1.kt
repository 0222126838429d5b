/*
 * A no-argument callback holding only the view model, whose invocation simply calls its
 * onBackClick handler.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenSentenceChallengeScreenClosure4x1x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onBackClick()
    }
}
