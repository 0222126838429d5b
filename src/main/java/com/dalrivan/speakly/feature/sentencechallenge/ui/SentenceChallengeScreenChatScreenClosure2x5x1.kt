/*
 * No-argument callback that forwards to the view model's onCompleteTaskClick and holds no state of
 * its own.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenChatScreenClosure2x5x1(private val viewModel: SentenceChallengeViewModel) : () -> Unit {
    override fun invoke() = viewModel.onCompleteTaskClick()
}
