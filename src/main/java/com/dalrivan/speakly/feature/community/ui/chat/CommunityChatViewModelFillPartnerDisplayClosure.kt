/*
 * Fills in the chat partner's name, avatar, online flag and last login in the UI state. It first
 * waits up to five seconds for a conversation list from
 * CommunityChatViewModelFillPartnerDisplayFromInboxClosure1x1 and picks the entry matching this
 * chat. On a match it updates the state and launches the presence load. Otherwise it falls back to
 * the repository's profile detail for model.profileId. Both paths keep a name that is not blank
 * and an avatar that is not null already in state, so only missing fields are filled.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class CommunityChatViewModelFillPartnerDisplayClosure(
    private val model: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val conversationsTimeoutMs = 5_000L

        // A timeout yields null, which skips the inbox match and goes straight to the profile
        // fallback instead of failing.
        val conversations =
            withTimeoutOrNull(
                conversationsTimeoutMs,
                CommunityChatViewModelFillPartnerDisplayFromInboxClosure1x1(model),
            )
        val partner =
            conversations?.firstOrNull {
                (model.conversationId != null && it.id == model.conversationId) ||
                    (it.profileId != null && it.profileId == model.profileId)
            }

        if (partner != null) {
            model._uiState.update { state ->
                state.copy(
                    partnerName = if (state.partnerName.isBlank()) partner.name else state.partnerName,
                    partnerAvatarUrl = state.partnerAvatarUrl ?: partner.avatarUrl,
                    isOnline = partner.isOnline,
                    partnerLastLoginMs = partner.lastLoginMs ?: state.partnerLastLoginMs,
                )
            }
            // Presence is only loaded when the partner profile id is known, and the launch runs in
            // viewModelScope, so this method returns without waiting for it.
            model.profileId?.let {
                model.viewModelScope.launch(block = CommunityChatViewModelLoadPartnerPresenceClosure(model, it))
            }
            return
        }

        // Not found in the inbox: fall back to the partner's discovery profile.
        val targetProfileId = model.profileId ?: return
        val profile =
            try {
                model.communityRepository.getProfileDetail(targetProfileId)
            } catch (t: Throwable) {
                scope.logEvent("[community-chat] partner profile lookup failed: " + t.message)
                null
            }
        if (profile != null) {
            // Unlike the inbox path, last login is overwritten even with null.
            model._uiState.update { state ->
                state.copy(
                    partnerName = if (state.partnerName.isBlank()) profile.name else state.partnerName,
                    partnerAvatarUrl = state.partnerAvatarUrl ?: profile.avatarUrl,
                    isOnline = profile.status == DiscoveryOnlineStatus.Online,
                    partnerLastLoginMs = profile.lastLoginMs,
                )
            }
        }
    }
}
