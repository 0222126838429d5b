/*
 * Maps an item index to a key equal to that index, after reading the message stored there.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

import unnamed.RouteFunctionDispatcher

class GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x1(p1: RouteFunctionDispatcher, private val messages: List<GrammarPracticeViewModel.UiMessage>) : Function1<Int, Any> {
    /**
     * The lookup throws if the index is outside messages.
     */
    override fun invoke(p1: Int): Any { messages[p1]; return p1 }
}
