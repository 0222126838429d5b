/*
 * Loads the report reasons into UI state. On failure, the error is sent to analytics rather than
 * the event log, and the list is reset to empty.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CommunityChatViewModelLoadReportReasonsClosure(
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.communityRepository.getReportReasons()
        }.onSuccess { reasons ->
            viewModel._uiState.update {
                it.copy(reportReasons = reasons)
            }
        }.onFailure { error ->
            viewModel.analytics.report(error, "[community-chat] failed to load report reasons")
            // Writing an empty list replaces any reasons loaded earlier, so a failed reload does
            // not leave the old ones in place.
            viewModel._uiState.update {
                it.copy(reportReasons = emptyList())
            }
        }
    }
}
