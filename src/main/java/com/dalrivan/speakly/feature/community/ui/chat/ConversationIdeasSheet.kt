/*
 * Holds the ideas sheet's state: its content, a refresh lock flag, the offered languages and an
 * optional selected language.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage

data class ConversationIdeasSheet(
    val content: ConversationIdeasContent,
    val refreshLocked: Boolean,
    val languages: List<ConversationStarterLanguage>,
    val selectedLanguage: ConversationStarterLanguage?,
)
