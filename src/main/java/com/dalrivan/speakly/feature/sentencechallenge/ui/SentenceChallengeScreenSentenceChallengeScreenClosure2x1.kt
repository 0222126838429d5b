/*
 * A no-argument callback that forwards to the view model's onBackClick and keeps no state besides
 * that reference.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenSentenceChallengeScreenClosure2x1(
    private val viewModel: SentenceChallengeViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onBackClick()
    }
}
