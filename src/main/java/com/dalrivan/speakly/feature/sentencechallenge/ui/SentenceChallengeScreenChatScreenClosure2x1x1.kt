/*
 * No-argument callback that forwards straight to the view model's onBackClick and holds no state
 * of its own.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenChatScreenClosure2x1x1(private val viewModel: SentenceChallengeViewModel) : () -> Unit {
    override fun invoke() = viewModel.onBackClick()
}
