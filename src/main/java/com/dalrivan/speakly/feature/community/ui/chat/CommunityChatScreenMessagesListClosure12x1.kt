/*
 * Copies an incoming typing status into shared state. A non-null status is stored and sets the
 * typing flag at once, while null clears only the flag after a delay.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityChatScreenMessagesListClosure12x1(
    private val typingStatus: ChatTypingStatus?,
    private val typingState: MutableState<ChatTypingStatus?>,
    private val isTypingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (typingStatus != null) {
            typingState.value = typingStatus
            isTypingState.value = true
        } else {
            // typingState is not cleared here, so the last status stays stored, and only the flag
            // turns false 300 ms later.
            delay(300)
            isTypingState.value = false
        }
    }
}
