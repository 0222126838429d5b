/*
 * Callback that takes the entered text and passes it unchanged to the view model's onSendClick.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenChatScreenClosure2x6x1x1(private val viewModel: SentenceChallengeViewModel) : (String) -> Unit {
    override fun invoke(text: String) = viewModel.onSendClick(text)
}
