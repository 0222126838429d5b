package com.dalrivan.speakly.feature.aitutorchat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import kotlinx.coroutines.CoroutineScope

internal class AiTutorChatViewModelSendMessageClosure(
    private val viewModel: AiTutorChatViewModel,
    private val topicId: Long,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each Success adds one turn; responses are appended, so the newest message is the last.
        viewModel.aiTutorChatRepository.fetchReply(topicId, message).collect {
            val sendBtn = viewModel.mutableSendButtonState
            val turns = viewModel.mutableTurnCount
            when (it) {
                is Resource.Success -> {
                    val result = it.data
                    // Emit feedback bubble if present and non-empty
                    result.feedback?.takeIf { fb -> fb.isNotEmpty() }?.let { fb ->
                        viewModel.mutableMessages.value = viewModel.mutableMessages.value + AiTutorChatViewModel.UiMessage(fb, false)
                    }
                    turns.value = turns.value + 1
                    // The session ends once four turns have been made
                    if (turns.value >= 4) {
                        // On the fourth counted turn the active response's end text replaces the
                        // server reply, which is used only when no active response or end text
                        // exists.
                        val endReason = viewModel.activeResponse?.endMessage ?: result.message
                        viewModel.mutableMessages.value = viewModel.mutableMessages.value + AiTutorChatViewModel.UiMessage(endReason, false)
                        viewModel.mutableRepeatTopicVisible.value = true
                        // The send button is still re-enabled afterwards, even once the session
                        // has ended.
                        viewModel.endSessionAsync()
                    } else {
                        viewModel.mutableMessages.value = viewModel.mutableMessages.value + AiTutorChatViewModel.UiMessage(result.message, false)
                    }
                    sendBtn.value = AiTutorChatViewModel.SendButtonState.Enabled
                }
                is Resource.Error -> {
                    val throwable = it.throwable
                    scope.logEvent("SendMessage error: " + throwable)
                    // Restart the flow when a resume is pending and the server answered with an error response
                    if (viewModel.resumePending && throwable is ResponseErrorException) {
                        viewModel.restartFlow()
                    } else {
                        // Re-enable send button on error for other cases
                        sendBtn.value = AiTutorChatViewModel.SendButtonState.Enabled
                    }
                }
                else -> {}
            }
        }
    }
}
