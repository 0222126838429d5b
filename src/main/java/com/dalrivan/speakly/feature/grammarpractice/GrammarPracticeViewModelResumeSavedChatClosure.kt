/*
 * Restores a saved chat into the view model. It takes the ResumeResponse cached in the repository,
 * or fetches one when none is cached, and rebuilds the session id, topic, messages and turn count
 * from it before showing the chat screen. With nothing to resume, it navigates back and changes no
 * state.
 */
package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.ScreenState
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.SendButtonState
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import kotlinx.coroutines.CoroutineScope

internal class GrammarPracticeViewModelResumeSavedChatClosure(
    private val viewModel: GrammarPracticeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The cached response is cleared as soon as it is taken, so it is used at most once.
            // fetchSavedSession runs only when the cache is empty.
            val resumed = grammarPracticeRepository.getResumeResponse()
                ?.also { grammarPracticeRepository.setResumeResponse(null) }
                ?: fetchSavedSession()

            if (resumed == null) {
                navigator.navigateBack()
                return
            }

            scope.logEvent("[grammar-practice] resuming session=${resumed.id} messages=${resumed.messages.size}")

            // isSessionReset lets the first send restart the topic if the server rejects this id.
            // The empty sessionKey makes the closing text fall back to the reply.
            isSessionReset = true
            sessionId = resumed.id
            sessionKey = ""
            mutableTopic.value =
                GrammarTopic(
                    title = resumed.topicTitle,
                    description = resumed.topicDescription
                )
            // The rebuilt topic is also stored in the repository, so it matches the topic a
            // restart would use.
            grammarPracticeRepository.setTopic(mutableTopic.value)
            resetState()
            mutableMessages.value =
                resumed.messages.flatMap { it.mapMessages { text, isUser -> GrammarPracticeViewModel.UiMessage(text, isUser) } }
            // Turns equal the number of user messages. For example, 2 user messages leave two more
            // sends, and the second of them ends the chat at the four-turn limit.
            mutableTurnCount.value = resumed.messages.count { it.isUser() }
            mutableSendButtonState.value = SendButtonState.Enabled
            mutableScreenState.value = ScreenState.Chat
        }
    }
}
