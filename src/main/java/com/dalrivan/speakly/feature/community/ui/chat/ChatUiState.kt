/*
 * Immutable snapshot of the chat screen. It groups header presence, composer drafts, list content,
 * conversation starters, sheets, voice recording and playback, realtime partner activity, partner
 * deletion and reporting. Because it is a data class, a changed state can be derived with copy,
 * keeping every field not passed.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason

/**
 * Fields without defaults (partnerName, content, languagesLoading, languages, starters, recording,
 * playback and translations) must be given at construction. isPremium is nullable, so it has a
 * third value, null, besides true and false. reportReasons likewise stays null until a list is
 * set.
 */
data class ChatUiState(
    // header
    val partnerName: String,
    val partnerAvatarUrl: String? = null,
    val isOnline: Boolean = false,
    val partnerLastLoginMs: Long? = null,
    val partnerPresenceLoaded: Boolean = false,
    // viewer identity
    val isPremium: Boolean? = null,
    // composer
    val input: String = "",
    val editingMessageId: Long? = null,
    val scrollToMessageId: Long? = null,
    val reply: ReplyDraft? = null,
    val jump: MessageJump? = null,
    // list
    val content: ChatContent,
    // conversation starters
    val languagesLoading: Boolean,
    val languages: List<ConversationStarterLanguage>,
    val selectedLanguage: ConversationStarterLanguage? = null,
    val starters: StartersState,
    val selectedStarterText: String? = null,
    // presentation
    val showLanguageSheet: Boolean = false,
    val ideasTooltipEligible: Boolean = false,
    val ideasSheet: ConversationIdeasSheet? = null,
    // voice
    val recording: RecordingUiState,
    val playback: VoicePlaybackState,
    val translations: Map<Long, MessageTranslation>,
    // realtime
    val partnerActivity: ChatTypingStatus? = null,
    val correcting: ChatMessage? = null,
    // partner deletion
    val deletingPartner: Boolean = false,
    val partnerDeleted: Boolean = false,
    // report
    val reportReasons: List<ReportReason>? = null,
    val reportSending: Boolean = false,
    val reportSent: Boolean = false,
)
