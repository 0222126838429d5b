/*
 * Handles start-session results for the session load. On Success it copies the id and end message
 * into the view model and seeds the chat with the next question or the initial system message. It
 * then marks the shared flag so the loader knows a session was found. Other results are ignored.
 */
package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.UiMessage
import com.dalrivan.speakly.feature.microfix.remote.dto.StartResponse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class MicroFixChatViewModelLoadSessionClosure1x1(
    private val viewModel: MicroFixChatViewModel,
    private val sessionFound: AtomicReference<Boolean?>
) : FlowCollector<Resource<StartResponse>> {
    override suspend fun emit(value: Resource<StartResponse>) {
        if (value is Resource.Success) {
            val data = value.data
            viewModel.sessionId = data.id
            viewModel.sessionTitle = data.endMessage
            // Blank strings count as absent, so a blank next question falls through to the system
            // message branch.
            val nextQuestion = data.message.takeIf { it.isNotBlank() }
            val systemMessage = data.initialSystemMessage.takeIf { it.isNotBlank() }
            if (nextQuestion != null) {
                viewModel.inputTextMutable.value = data.grammarReview.trim()
                viewModel._messages.value = listOf(UiMessage(text = nextQuestion, isUser = false))
            } else {
                // If both strings are blank, the chat starts with an empty message list.
                viewModel._messages.value = listOfNotNull(systemMessage)
                    .map { UiMessage(text = it, isUser = false) }
            }
            // Set only on Success; otherwise the flag keeps whatever value the loader gave it.
            sessionFound.set(true)
        }
    }
}
