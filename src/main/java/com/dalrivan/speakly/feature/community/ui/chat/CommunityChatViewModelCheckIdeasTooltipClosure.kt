/*
 * Refreshes the inbox through the repository and, only when that call returns true, marks the
 * ideas tooltip as eligible in the UI state.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CommunityChatViewModelCheckIdeasTooltipClosure(
    private val viewModel: CommunityChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eligible = viewModel.communityChatRepository.refreshInbox()
        // A false result leaves the state as it is, and nothing here resets the flag.
        if (!eligible) return
        viewModel._uiState.update { it.copy(ideasTooltipEligible = true) }
    }
}
