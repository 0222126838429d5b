package com.dalrivan.speakly.feature.community.ui.chat

/**
 * Negative ids are skipped, as are ids not in the message list, own or deleted messages, and ids
 * already seen.
 */
internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x2x1(
    private val model: CommunityChatViewModel,
) : (List<Long>) -> Unit {
    override operator fun invoke(ids: List<Long>) {
        val channel = model.inboxChannel ?: return
        val convositionId = model.conversationId ?: return
        var changed = false
        ids.forEach { id ->
            if (id < 0L) return@forEach
            val message = model.messages.firstOrNull { it.id == id } ?: return@forEach
            if (!message.isOwn && !message.isDeleted && model.readMessageIds.add(message.id)) {
                changed = true
            }
        }
        // Sends at most one read mark per call, and only when a new message was added to
        // readMessageIds.
        if (changed) {
            channel.markConversationRead(convositionId)
        }
    }
}
