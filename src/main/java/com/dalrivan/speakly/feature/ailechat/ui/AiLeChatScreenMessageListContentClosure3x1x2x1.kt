/*
 * Draws one chat list entry inside a box whose top padding comes from spacingFor, based on the
 * item index and the header flag. Label messages are drawn with ChatLabel, and every other message
 * becomes a MessageBubble.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel
import com.dalrivan.speakly.feature.aitutorchat.ui.ChatLabel
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageBubble
import com.dalrivan.speakly.feature.aitutorchat.ui.spacingFor

internal class AiLeChatScreenMessageListContentClosure3x1x2x1(
    private val index: Int,
    private val showHeader: Boolean,
    private val message: AiLeChatViewModel.UiMessage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val spacing = spacingFor(index, showHeader)
        Box(
            modifier = Modifier.padding(top = spacing),
        ) {
            if (message.isLabel) {
                ChatLabel(message.text)
            } else {
                // showHeader is passed through as the bubble's second argument, and the third
                // argument is always true here.
                MessageBubble(
                    message.text,
                    showHeader,
                    true,
                )
            }
        }
    }
}
