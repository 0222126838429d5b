/*
 * Waits ten seconds, then clears partnerActivity in the view model's UI state.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class CommunityChatViewModelSetPartnerActivityClosure(
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Cancelling the calling coroutine during this wait leaves the activity in place.
            delay(10_000)
            _uiState.update { it.copy(partnerActivity = null) }
        }
    }
}
