/*
 * A no-argument callback that forwards to the view model's onSaveProgressClick and holds no state
 * of its own.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenSentenceChallengeScreenClosure8x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onSaveProgressClick()
    }
}
