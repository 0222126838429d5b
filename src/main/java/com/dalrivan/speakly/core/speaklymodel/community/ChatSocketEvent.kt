/*
 * Defines every event a chat socket connection can report as a sealed set, so a `when` over it can
 * cover each case without an else branch.
 */
package com.dalrivan.speakly.core.speaklymodel.community

sealed interface ChatSocketEvent {
    data object Connected : ChatSocketEvent

    /**
     * Carries one page of messages; the two flags tell whether further messages exist before and
     * after that page.
     */
    data class History(
        val messages: List<ChatMessage>,
        val hasMoreBefore: Boolean,
        val hasMoreAfter: Boolean,
    ) : ChatSocketEvent

    data class NewMessage(
        val message: ChatMessage,
    ) : ChatSocketEvent

    data class MessageDeleted(
        val messageId: Long,
    ) : ChatSocketEvent

    data class MessageUpdated(
        val message: ChatMessage,
    ) : ChatSocketEvent

    data class ReceiptUpdated(
        val messageId: Long,
        val status: ChatMessageStatus,
    ) : ChatSocketEvent

    /**
     * Both fields are nullable, so an indicator can arrive with no known profile or no status.
     */
    data class TypingIndicator(
        val profileId: Long?,
        val status: ChatTypingStatus?,
    ) : ChatSocketEvent

    data class ServerError(
        val code: String?,
        val message: String?,
    ) : ChatSocketEvent

    data class Failed(
        val code: Int?,
        val reason: String?,
    ) : ChatSocketEvent
}
