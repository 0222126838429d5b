/*
 * Orders pending chat messages by creation time, oldest first; equal times compare as 0.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.PendingChatMessage

class CommunityChatViewModelFlushPendingNowInlinedSortedByClosure : Comparator<PendingChatMessage> {
    override fun compare(
        a: PendingChatMessage,
        b: PendingChatMessage,
    ): Int = compareValues(a.createdAtMs, b.createdAtMs)
}
