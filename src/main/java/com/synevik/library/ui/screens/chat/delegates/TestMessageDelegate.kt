/*
 * Sends a test chat message, shown as from an agent unless another sender is given.
 */
package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.ui.models.messages.MessageModel

interface TestMessageDelegate {
  suspend fun sendTestMessage(text: String, from: MessageModel.From = MessageModel.From.AGENT)
}
