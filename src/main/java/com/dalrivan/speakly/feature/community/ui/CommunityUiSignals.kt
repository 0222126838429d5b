package com.dalrivan.speakly.feature.community.ui

import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Signals shared by the community screens, the push handling and the home screen: the pending
 * push tap, the chat that is open now, partners' typing status, a report just sent and a partner
 * just removed.
 */
@Singleton
class CommunityUiSignals @Inject constructor() {

    enum class ReportReceivedSource { Chat, Find }

    /** The push tap the community UI has not consumed yet. */
    val pendingPush = MutableStateFlow<CommunityPendingPush?>(null)
    val state: StateFlow<CommunityPendingPush?> = pendingPush.asStateFlow()

    /** Set while a chat screen is shown, so a push for that chat is not shown as a notification. */
    @Volatile var openProfileId: Long? = null
    @Volatile var openConversationId: Long? = null

    /** Where a report was just sent from; the main screen shows the confirmation sheet. */
    val reportReceivedSource = MutableStateFlow<ReportReceivedSource?>(null)

    /** A partner blocked, reported or deleted; the chats list drops it. */
    val removedProfileId = MutableStateFlow<Long?>(null)

    private val typing = MutableStateFlow<Map<Long, ChatTypingStatus>>(emptyMap())

    fun setPendingPush(push: CommunityPendingPush?) {
        pendingPush.value = push
    }

    fun requestPush(push: CommunityPendingPush) {
        pendingPush.value = push
    }

    fun clearPendingPush() {
        pendingPush.value = null
    }

    fun publishTyping(id: Long, status: ChatTypingStatus?) {
        typing.update { if (status == null) it - id else it + (id to status) }
    }

    fun typingStatus(id: Long): ChatTypingStatus? = typing.value[id]
}
