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
        // A failed request does not propagate from run(). It is sent to analytics instead.
        runCatching {
            viewModel.communityRepository.sendTranslationRequest(
                profileId = conversationId,
                messageId = messageId,
                reason = reason
            )
        }.onSuccess {
            // The signal fires and the dialog closes only on success. On failure reportTarget is
            // cleared but the dialog visibility is left as it was.
            viewModel.uiSignals.reportReceivedSource.value = CommunityUiSignals.ReportReceivedSource.Chat
            viewModel.uiStateFlow.updateAndGet { currentState ->
                currentState.copy(reportTarget = null, isReportDialogVisible = false)
            }
        }.onFailure { error ->
            viewModel.analytics.report(error, "[community-chat] failed to report profile")
            viewModel.uiStateFlow.updateAndGet { currentState ->
                currentState.copy(reportTarget = null)
            }
        }
    }
}
