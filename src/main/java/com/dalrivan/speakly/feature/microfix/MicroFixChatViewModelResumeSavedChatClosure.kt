/*
 * Restores a saved chat. It uses the resume response cached in the repository, clearing it so it
 * is consumed once, or else fetches the saved session. When neither exists, it restarts. It then
 * loads the session id, title and messages into the view model and counts user messages as turns.
 * Below three turns it enables sending; otherwise it marks the chat completed and starts ending
 * the session.
 */
package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.ScreenState.Chat
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.SendButtonState.Disabled
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.SendButtonState.Enabled
import kotlinx.coroutines.CoroutineScope

internal class MicroFixChatViewModelResumeSavedChatClosure(
    private val viewModel: MicroFixChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sendButtonState = viewModel.sendButtonState
        val turnCountState = viewModel.turnCount
        val repository = viewModel.repository

        val saved = repository.getResumeResponse()
            ?.also { repository.setResumeResponse(null) }
            ?: viewModel.fetchSavedSession()

        if (saved == null) {
            viewModel.restartSession()
            return
        }

        scope.logEvent("[micro-fix] resuming session=${saved.id} messages=${saved.messages.size}")

        // Flags the session as freshly resumed. The submit handler restarts the session on a
        // server rejection while this is still true.
        viewModel.isSessionLoading = true
        viewModel.sessionId = saved.id
        viewModel.sessionTitle = ""
        // A blank saved topic title keeps the current title.
        if (saved.topicTitle.isNotBlank()) viewModel.title.value = saved.topicTitle

        viewModel.resetSessionState()

        viewModel.messages.value = saved.messages.flatMap { dto -> dto.mapMessages { text, isUser -> MicroFixChatViewModel.UiMessage(text, isUser) } }
        // Only user messages count as turns. For example, five saved messages with three from the
        // user give a turn count of 3, which completes the chat.
        turnCountState.value = saved.messages.count { it.isUser() }

        if (turnCountState.value >= 3) {
            viewModel.isCompleted.value = true
            sendButtonState.value = Disabled
            viewModel.startEndSession()
        } else {
            sendButtonState.value = Enabled
        }

        viewModel.screenState.value = Chat
    }
}
