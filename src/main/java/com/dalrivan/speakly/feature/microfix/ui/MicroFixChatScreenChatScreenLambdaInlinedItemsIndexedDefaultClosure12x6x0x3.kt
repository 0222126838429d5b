/*
 * Composable that renders one chat message row in a lazy list. It takes the row's message from
 * items but compares its sender with the previous entry of messagesState. Top padding comes from
 * spacingFor. User text is shown as a ChatLabel and other text as a MessageBubble. Rows before
 * splitIndex appear at once; later ones go through AnimatedNewMessage with the shared expandedKeys
 * set.
 */
package com.dalrivan.speakly.feature.microfix.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalrivan.speakly.feature.aitutorchat.ui.AnimatedNewMessage
import com.dalrivan.speakly.feature.aitutorchat.ui.ChatLabel
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageBubble
import com.dalrivan.speakly.feature.aitutorchat.ui.spacingFor
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel

class MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3(
    private val items: List<MicroFixChatViewModel.UiMessage>,
    private val splitIndex: Int,
    private val expandedKeys: MutableSet<Int>,
    private val messagesState: State<List<MicroFixChatViewModel.UiMessage>>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // items and messagesState are read separately, so the spacing check is only right when
        // both lists share the same indices.
        val item = items[index]
        val messages = messagesState.value
        // Extra top spacing when the sender changes from the previous message
        val prevMessage = messages.getOrNull(index - 1)
        // Index 0 has no previous message, so the first row always counts as a sender change and
        // gets the extra spacing.
        val shouldShowTopSpacing = prevMessage == null || prevMessage.isUser != item.isUser
        val content = @Composable {
            Box(
                Modifier.padding(
                    top = spacingFor(index, shouldShowTopSpacing)
                )
            ) {
                if (item.isUser) ChatLabel(item.text) else MessageBubble(
                    item.text,
                    shouldShowTopSpacing
                )
            }
        }

        // Items before splitIndex render directly; later ones animate in
        if (index < splitIndex) {
            content()
        } else {
            AnimatedNewMessage(index, expandedKeys) { content() }
        }
    }
}
