/*
 * Draws one chat message inside a Box whose top padding comes from spacingFor(index,
 * senderChanged). User messages are drawn with ChatLabel and other messages with MessageBubble.
 * The bubble also receives senderChanged.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

internal class ContentLambda(
    private val index: Int,
    private val senderChanged: Boolean,
    private val message: AiTutorChatViewModel.UiMessage,
) : @Composable () -> Unit {
  @Composable
  public override operator fun invoke() {
    // Spacing depends only on the position and on whether the sender changed, not on the message
    // text.
    val spacing: Dp = spacingFor(index, senderChanged)
    Box(modifier = Modifier.padding(top = spacing)) {
      // senderChanged reaches MessageBubble only for non-user messages, and ChatLabel gets just
      // the text.
      if (message.isUser) {
        ChatLabel(message.text)
      } else {
        MessageBubble(message.text, senderChanged)
      }
    }
  }
}
