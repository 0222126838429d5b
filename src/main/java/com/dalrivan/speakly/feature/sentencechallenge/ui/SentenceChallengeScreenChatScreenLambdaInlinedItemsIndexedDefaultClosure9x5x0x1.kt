package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

// Keys each message item by its position in the list.
class SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x1(
    key: (Int, SentenceChallengeViewModel.UiMessage) -> Any,
    private val messages: List<SentenceChallengeViewModel.UiMessage>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Indexing throws for an index outside the list.
        messages[index]
        return index
    }
}
