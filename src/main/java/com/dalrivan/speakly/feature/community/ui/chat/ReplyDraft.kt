/*
 * Pairs the chat message being replied to with a numeric nonce.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage

data class ReplyDraft(
    val target: ChatMessage,
    val nonce: Long,
)
