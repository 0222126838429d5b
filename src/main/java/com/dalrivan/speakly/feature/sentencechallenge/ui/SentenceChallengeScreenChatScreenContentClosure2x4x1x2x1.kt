/*
 * Composable that draws one chat message inside a Box whose top padding comes from
 * spacingFor(index, isLast). User messages render as a ChatLabel. Every other message renders as a
 * MessageBubble with markdown enabled.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalrivan.speakly.feature.aitutorchat.ui.ChatLabel
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageBubble
import com.dalrivan.speakly.feature.aitutorchat.ui.spacingFor
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

internal class SentenceChallengeScreenChatScreenContentClosure2x4x1x2x1(
    private val index: Int,
    private val isLast: Boolean,
    private val message: SentenceChallengeViewModel.UiMessage
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.padding(top = spacingFor(index, isLast))) {
            if (message.isUser) {
                ChatLabel(text = message.text)
            } else {
                // The bubble's isUser argument takes isLast, not message.isUser, so it is true
                // only when this non-user message is the final item.
                MessageBubble(text = message.text, isUser = isLast, enableMarkdown = true)
            }
        }
    }
}
