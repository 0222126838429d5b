/*
 * Orders chat messages by sentAtMs, earliest first; equal timestamps compare as 0, so a stable
 * sort keeps their incoming order.
 */
package com.dalrivan.speakly.core.speaklyremote.mapper

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage

import java.util.Comparator

class ChatMappersToConversationDetailInlinedSortedByClosure : Comparator<ChatMessage> {
    override fun compare(o1: ChatMessage, o2: ChatMessage): Int {
        return compareValues(o1.sentAtMs, o2.sentAtMs)
    }
}
