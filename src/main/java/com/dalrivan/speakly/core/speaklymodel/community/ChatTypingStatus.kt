/*
 * Kinds of activity a TypingIndicator event can report for a participant.
 */
package com.dalrivan.speakly.core.speaklymodel.community

enum class ChatTypingStatus {
    Typing,
    Recording,
}
