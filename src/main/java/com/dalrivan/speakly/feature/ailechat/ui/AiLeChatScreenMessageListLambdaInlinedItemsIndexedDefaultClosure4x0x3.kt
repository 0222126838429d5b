/*
 * Draws one chat message row at a given index. It shows the speaker header by comparing the sender
 * with the previous message. It then builds the row content and wraps it in AnimatedNewMessage
 * when the index is at or past animateFromIndex, otherwise drawing it directly.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel
import com.dalrivan.speakly.feature.aitutorchat.ui.AnimatedNewMessage

class AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x3(
    val messages: List<AiLeChatViewModel.UiMessage>,
    val previousMessages: List<AiLeChatViewModel.UiMessage>,
    val animateFromIndex: Int,
    val highlightedIds: Set<String>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        val message = messages[index]
        val previous = messages.getOrNull(index - 1)
        // At index 0 getOrNull gives null, so the first message always gets a header; of two
        // back-to-back messages from one sender, only the first shows it.
        val showSpeakerHeader = previous == null || previous.sender != message.sender
        val renderContent: @Composable () -> Unit =
            AiLeChatScreenMessageListContentClosure3x1x2x1(index, showSpeakerHeader, message)
        if (index >= animateFromIndex) {
            AnimatedNewMessage(
                item = index,
                highlighted = highlightedIds,
                renderContent = AiLeChatScreenMessageListClosure3x1x2x1(renderContent)
            )
        } else {
            renderContent()
        }
    }
}
