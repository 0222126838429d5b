/*
 * Renders one row of the chat list for a given index. It takes the message from messages and
 * checks the preceding entry in messagesState to decide whether to draw a tail. It then builds the
 * content closure, and rows from newMessageStartIndex onward are wrapped in AnimatedNewMessage
 * along with the shared expandedMessageIds set.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.aitutorchat.ui.AnimatedNewMessage
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure9x5x0x3(
    private val messages: List<SentenceChallengeViewModel.UiMessage>,
    private val newMessageStartIndex: Int,
    private val expandedMessageIds: MutableSet<Int>,
    private val messagesState: MutableState<List<SentenceChallengeViewModel.UiMessage>>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(owner: LazyItemScope, index: Int) {
        val message = messages[index]
        // The tail is drawn when the sender differs from the previous message (or there is none)
        val showTail = messagesState.value.getOrNull(index - 1)?.let { it.isUser != message.isUser } ?: true
        val messageContent = SentenceChallengeScreenChatScreenContentClosure2x4x1x2x1(index, showTail, message)
        // With newMessageStartIndex 5, rows 0 to 4 call the content directly, while row 5 and
        // later go through the animation wrapper.
        if (index >= newMessageStartIndex) {
            // Messages added after the initial history are shown animated
            AnimatedNewMessage(
                index = index,
                revealed = expandedMessageIds,
                content = SentenceChallengeScreenChatScreenClosure2x4x1x2x1(messageContent),
            )
        } else {
            messageContent()
        }
    }
}
