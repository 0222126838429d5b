/*
 * Maps every item index to null, after reading the message at that index first.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

class GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2(private val messages: List<GrammarPracticeViewModel.UiMessage>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? { messages[index]; return null }
}
