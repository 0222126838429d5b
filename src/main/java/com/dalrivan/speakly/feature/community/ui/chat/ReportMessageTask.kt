/*
 * Sends a report through the community repository and records the outcome in the view model's UI
 * state. On success it sets the chat report signal and marks the report sent. On failure it logs
 * the error to analytics. Both branches set reportSending back to false, so the UI always leaves
 * its sending state.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import kotlinx.coroutines.flow.updateAndGet

internal class ReportMessageTask(
    private val viewModel: CommunityChatViewModel,
    private val conversationId: Long,
    private val messageId: Long,
    private val reason: String
) {
    suspend fun run() {
        runCatching {
            viewModel.communityRepository.reportProfile(
                accountId = conversationId,
                reasonId = messageId,
                message = reason
            )
        }.onSuccess {
            // The signal fires and the report counts as sent only on success. On failure only the
            // sending flag is cleared.
            viewModel.uiSignals.reportReceivedSource.value = CommunityUiSignals.ReportReceivedSource.Chat
            // updateAndGet applies the copy atomically, even if other state updates happen at the
            // same time.
            viewModel._uiState.updateAndGet { currentState ->
                currentState.copy(reportSending = false, reportSent = true)
            }
        }.onFailure { error ->
            viewModel.analytics.report(error, "[community-chat] failed to report profile")
            viewModel._uiState.updateAndGet { currentState ->
                currentState.copy(reportSending = false)
            }
        }
    }
}
