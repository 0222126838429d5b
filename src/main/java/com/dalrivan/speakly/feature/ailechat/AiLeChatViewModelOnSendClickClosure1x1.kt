package com.dalrivan.speakly.feature.ailechat

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.ailechat.remote.dto.TurnResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies one turn result: feedback and the AI's answer are appended, the turn count advances, and
 * at the turn limit the session's end message closes the chat.
 */
internal class AiLeChatViewModelOnSendClickClosure1x1(
    private val viewModel: AiLeChatViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is Resource.Success<*> -> {
                val data = value.data as TurnResponse
                val nextCount = minOf(viewModel._progress.value + 1, AiLeChatViewModel.TURN_LIMIT)
                val reachedLimit = nextCount >= AiLeChatViewModel.TURN_LIMIT
                val feedback = data.feedback
                if (!feedback.isNullOrBlank()) {
                    viewModel._messages.value = viewModel._messages.value + AiLeChatViewModel.UiMessage(feedback, isUser = false)
                }
                // On the last turn the stored end message closes the chat; the server's answer is
                // used only when that text is blank.
                val botText = if (reachedLimit) viewModel.endMessage.ifBlank { data.message } else data.message
                if (botText.isNotBlank()) {
                    viewModel._messages.value = viewModel._messages.value + AiLeChatViewModel.UiMessage(botText, isUser = false)
                }
                viewModel._progress.value = nextCount
                if (reachedLimit) viewModel._showMic.value = true
                viewModel._showInput.value = false
            }
            is Resource.Error -> {
                logEvent("[ai-le-chat] sendTurn error: ${value.throwable}")
                viewModel._showInput.value = false
            }
            else -> Unit
        }
    }
}
