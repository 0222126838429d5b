/*
 * Draws one chat message with a top padding taken from spacingFor(index, startsNewGroup). User
 * messages render as a ChatLabel. All other messages render as a MessageBubble, which also
 * receives the group flag.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalrivan.speakly.feature.aitutorchat.ui.ChatLabel
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageBubble
import com.dalrivan.speakly.feature.aitutorchat.ui.spacingFor
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

internal class MessageBubbleContent(
    private val index: Int,
    private val startsNewGroup: Boolean,
    private val message: GrammarPracticeViewModel.UiMessage
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val topPadding = spacingFor(index, startsNewGroup)
        Box(Modifier.padding(top = topPadding)) {
            // Only the bubble branch uses startsNewGroup; the user branch passes the text alone.
            if (message.isUser) ChatLabel(message.text)
            else MessageBubble(message.text, startsNewGroup)
        }
    }
}
