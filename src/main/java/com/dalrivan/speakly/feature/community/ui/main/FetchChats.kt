/*
 * Loads invites and study partners in parallel and publishes them as chat content, leaving out
 * partners who already have a conversation. The returned Boolean says whether the state was
 * updated.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesSummary
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun CommunityChatsViewModel.fetchChats(silent: Boolean): Boolean = coroutineScope {
    if (!silent) {
        mutableChatsState.value = CommunityChatsState.Loading
    }
    val invitesDeferred = async { loadInvites() }
    val partnersDeferred = async { loadStudyPartners(this) }
    val invitesSummary = invitesDeferred.await()
    val partners = partnersDeferred.await()
    // A silent refresh keeps the old state if either load returned null. A non-silent one falls
    // back to zero invites or an empty partner list instead.
    if (silent && (invitesSummary == null || partners == null)) {
        return@coroutineScope false
    }
    val conversationIds = (messagesState.value as? CommunityMessagesState.Content)?.conversations
        ?.mapNotNull { it.profileId }
        ?.toSet()
        ?: emptySet()
    val resolvedInvites = invitesSummary ?: CommunityInvitesSummary(0, null)
    // Partner ids are strings, and one that doesn't parse as a Long never matches a conversation,
    // so it is kept.
    val resolvedPartners = partners.orEmpty().filterNot { partner ->
        conversationIds.contains(partner.id.toLongOrNull())
    }
    mutableChatsState.value = CommunityChatsState.Content(
        invites = resolvedInvites,
        partners = resolvedPartners,
    )
    true
}
