/*
 * Kinds of chat message content: text, voice, correction or Unknown.
 */
package com.dalrivan.speakly.core.speaklymodel.community

enum class ChatMessageType {
    Text,
    Voice,
    Correction,
    Unknown
}
