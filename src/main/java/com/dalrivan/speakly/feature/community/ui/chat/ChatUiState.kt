package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage

/**
 * Single immutable snapshot of the chat screen, grouped by the area each field drives.
 */
data class ChatUiState(
    // header
    val partnerName: String,
    val partnerAvatarUrl: String?,
    val isOnline: Boolean,
    val partnerLastLoginMs: Long?,
    val partnerPresenceLoaded: Boolean,
    // viewer identity
    val isPremium: Boolean?,
    // composer
    val input: String,
    val editingMessageId: Long?,
    val scrollToMessageId: Long?,
    val reply: ReplyDraft?,
    val jump: MessageJump?,
    // list
    val content: ChatContent,
    // conversation starters
    val languagesLoading: Boolean,
    val languages: List<ConversationStarterLanguage>,
    val selectedLanguage: ConversationStarterLanguage?,
    val starters: StartersState,
    val selectedStarterText: String?,
    // presentation
    val showLanguageSheet: Boolean,
    val ideasTooltipEligible: Boolean,
    val ideasSheet: ConversationIdeasSheet?,
    // voice
    val recording: RecordingUiState,
    val playback: VoicePlaybackState,
    val translations: Map<String, String>,
    // realtime
    val partnerActivity: ChatTypingStatus?,
    val correcting: ChatMessage?,
    // partner deletion
    val deletingPartner: Boolean,
    val partnerDeleted: Boolean,
    // report
    val reportReasons: List<String>?,
    val reportSending: Boolean,
    val reportSent: Boolean,
)
