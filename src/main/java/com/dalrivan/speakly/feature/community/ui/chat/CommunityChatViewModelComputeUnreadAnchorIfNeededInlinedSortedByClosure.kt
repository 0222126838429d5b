/*
 * A comparator that orders chat messages by sentAtMs, earliest first.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage

class CommunityChatViewModelComputeUnreadAnchorIfNeededInlinedSortedByClosure : Comparator<ChatMessage> {
    /**
     * For example, 100 against 200 gives a negative value, so the message at 100 sorts first.
     */
    override fun compare(a: ChatMessage, b: ChatMessage): Int = compareValues(a.sentAtMs, b.sentAtMs)
}
