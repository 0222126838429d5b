/*
 * Sorts conversations by last message send time in descending order, ready to pass to any sorting
 * call that takes a comparator.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation

// Newest last message first; conversations without one sort last.
class LastSentComparatorB<T> : Comparator<CommunityConversation> {
    override fun compare(
        a: CommunityConversation,
        b: CommunityConversation,
    ): Int {
        // Long.MIN_VALUE stands in for a missing message, so such conversations compare equal with
        // each other.
        val aTime = a.lastMessage?.sentAtMs ?: Long.MIN_VALUE
        val bTime = b.lastMessage?.sentAtMs ?: Long.MIN_VALUE
        // Argument order is reversed on purpose: bTime 50 against aTime 80 yields a positive
        // result, so b comes after a.
        return compareValues(bTime, aTime)
    }
}
