/*
 * Looks up the partner's profile detail by peerId and copies its online status and last login time
 * into UI state. A failed lookup only logs and leaves the state untouched.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CommunityChatViewModelLoadPartnerPresenceClosure(
    private val viewModel: CommunityChatViewModel,
    private val peerId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.communityRepository.getProfileDetail(peerId)
        }.onFailure {
            scope.logEvent("[community-chat] partner presence lookup failed: " + it.message)
        }.getOrNull()?.let { profile ->
            viewModel._uiState.update { state ->
                state.copy(
                    isOnline = profile.status == DiscoveryOnlineStatus.Online,
                    partnerLastLoginMs = profile.lastLoginMs ?: state.partnerLastLoginMs,
                )
            }
        }
    }
}
