/*
 * Opens a practice chat for a topic: after broadcasting the start event, it fetches the topic's
 * opening turn while a 300 ms timer runs alongside. It then shows the initial prompt and that
 * turn, enables sending and switches the screen to Chat.
 */
package com.dalrivan.speakly.feature.aitutorchat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AiTutorChatViewModelStartChatClosure(
    private val viewModel: AiTutorChatViewModel,
    private val response: ConversationPracticeResponse,
    private val topic: Topic,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        broadcastAppEvent(SpeaklyAppEvent.ConversationPracticeStarted)

        // Keeps the loading state visible for at least 300 ms
        val minDelayJob: Job = scope.launch { delay(300) }
        var selectTopicMessage: String? = null
        viewModel.aiTutorChatRepository.fetchPracticeTurn(response.id, topic.id).collect { result ->
            when (result) {
                is Resource.Success -> {
                    // A blank reply is stored as null so it never becomes a bubble, and a later
                    // Success overwrites an earlier one.
                    selectTopicMessage = result.data.message.takeIf { msg -> msg.isNotBlank() }
                }
                is Resource.Error -> {
                    scope.logEvent("SelectTopic error: " + result.throwable)
                }
                else -> {}
            }
        }

        // A fetch that finishes in 100 ms still waits the full 300 ms, while a slower one adds no
        // delay.
        minDelayJob.join()

        // listOfNotNull drops absent texts, so a missing prompt plus a blank or failed turn gives
        // an empty message list.
        val initialMessages = listOfNotNull(response.initialAssistantPrompt, selectTopicMessage)
        viewModel.mutableMessages.value = initialMessages.map { text -> AiTutorChatViewModel.UiMessage(text, false) }
        viewModel.mutableSendButtonState.value = AiTutorChatViewModel.SendButtonState.Enabled
        viewModel.mutableScreenState.value = AiTutorChatViewModel.ScreenState.Chat
    }
}
