/*
 * Renders one chat list item. It decides whether the message starts a new sender group and builds
 * a MessageBubbleContent from that. The content is then drawn directly or wrapped in
 * AnimatedNewMessage, depending on animateFromIndex.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.feature.aitutorchat.ui.AnimatedNewMessage
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

class GrammarPracticeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3(
    private val messages: List<GrammarPracticeViewModel.UiMessage>,
    private val animateFromIndex: Int,
    private val animatedKeys: MutableSet<Int>,
    private val messagesState: MutableState<List<GrammarPracticeViewModel.UiMessage>>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val message = messages[index]
        // The previous message is read from messagesState rather than from messages; at index 0
        // getOrNull gives null.
        val prev = messagesState.value.getOrNull(index - 1)
        // For example, an assistant message right after a user message has prev.isUser true and
        // message.isUser false, so it starts a new group.
        val startsNewGroup = prev == null || prev.isUser != message.isUser
        val leafContent = MessageBubbleContent(index, startsNewGroup, message)
        // Items before animateFromIndex were already shown; only newer ones animate in.
        if (index < animateFromIndex) {
            leafContent()
        } else {
            // The same animatedKeys set is shared by every animated item.
            AnimatedNewMessage(index, animatedKeys, ContentSlot(leafContent))
        }
    }
}
