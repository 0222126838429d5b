/*
 * Waits ten seconds, then removes one user id from the view model's typing state.
 */
package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class TypingClearTask(
    private val viewModel: CommunityChatsViewModel,
    private val userId: Long,
) {
    suspend fun run() {
        // Cancelling the coroutine during this delay skips the removal.
        delay(10_000)
        // update retries until its compare-and-set succeeds, so concurrent edits are not lost.
        viewModel.mutableTypingState.update { current -> current - userId }
    }
}
