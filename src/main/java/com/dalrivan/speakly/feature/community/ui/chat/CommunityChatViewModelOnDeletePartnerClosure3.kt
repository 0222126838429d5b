package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Top-bar kebab "Disconnect" action. Calls the backend, then signals completion
 * via [CommunityChatViewModel.uiSignals] so the partner can be dropped locally.
 */
internal class CommunityChatViewModelOnDeletePartnerClosure3(
    private val model: CommunityChatViewModel,
    private val partnerId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        // Any exception from the disconnect call, including cancellation, goes to onFailure
        // instead of propagating.
        runCatching {
            model.communityRepository.disconnectStudyPartner(partnerId)
        }.onSuccess {
            model.uiSignals.removedProfileId.value = partnerId
            // The disconnect signal is published before the confirmation is cleared, so the
            // partner removal is emitted first.
            model.uiState.update { state -> state.copy(isDisconnecting = false, confirmDropPartner = null) }
        }.onFailure { e ->
            model.analytics.report(
                e,
                "[community-chat] failed to disconnect study partner"
            )
            // The confirmation stays open on failure, so the user can retry.
            model.uiState.update { state -> state.copy(isDisconnecting = false) }
        }
    }
}
