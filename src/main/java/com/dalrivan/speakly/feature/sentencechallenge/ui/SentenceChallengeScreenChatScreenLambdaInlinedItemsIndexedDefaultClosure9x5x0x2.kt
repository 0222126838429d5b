/*
 * Per-index function that returns null for every index inside messages. Reading messages[index]
 * first makes an out-of-range index throw instead of returning.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

class SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x2(
    private val messages: List<SentenceChallengeViewModel.UiMessage>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        messages[index]
        return null
    }
}
