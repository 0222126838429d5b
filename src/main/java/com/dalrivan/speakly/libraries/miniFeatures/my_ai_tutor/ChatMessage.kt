/*
 * One chat line, with a flag marking whether the user sent it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

data class ChatMessage(
    val content: String,
    val isFromUser: Boolean
)
