/*
 * Starts a grammar practice session for a topic. It broadcasts a start event and logs the attempt,
 * then requests the session from the repository. A successful result fills the view model with the
 * session id, end message, prefilled input and opening message. A 300 ms timer runs alongside, so
 * the outcome is applied no sooner than that. On failure the loading flag is cleared and the
 * screen navigates back; on success the chat screen and send button are enabled.
 */
package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.ScreenState
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.SendButtonState
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.UiMessage
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class GrammarPracticeViewModelStartSessionClosure(
    private val topic: GrammarTopic,
    private val viewModel: GrammarPracticeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = viewModel.grammarPracticeRepository
        broadcastAppEvent(SpeaklyAppEvent.GrammarPracticeStarted)
        val title = topic.title
        // refreshUser is called here only to log the user's code; a null user logs "null".
        coroutineScope.logEvent("[grammar-practice] start topic=\"$title\" userBlang=${viewModel.userRepository.refreshUser()?.code}")
        // Runs alongside the request so the start takes at least 300 ms
        val minDelayJob = coroutineScope.launch {
            delay(300)
        }
        // Set only by a Success result, so it stays false if the flow emits only errors, other
        // states or nothing.
        var noError = false
        repository.startPractice(
            viewModel.userLangId,
            topic.title,
            topic.description,
        ).collect { result ->
            when (result) {
                is Resource.Success -> {
                    val resp = result.data
                    // The opening message is cut to 80 characters in the log.
                    coroutineScope.logEvent("[grammar-practice] session=${resp.id} started, message=${resp.message.take(80)}")
                    viewModel.sessionId = resp.id
                    viewModel.sessionKey = resp.endMessage
                    viewModel.mutableInputText.value = resp.grammarReview.trim()
                    viewModel.mutableMessages.value =
                        listOf(resp.message).filterNot { it.isBlank() }.map { UiMessage(it, false) }
                    noError = true
                }
                is Resource.Error -> {
                    coroutineScope.logEvent("[grammar-practice] start error: " + result.throwable)
                }
                else -> {}
            }
        }
        // A fast response still waits out the timer; for example, a 100 ms response waits about
        // 200 ms more here.
        minDelayJob.join()
        if (!noError) {
            // The loading flag is cleared before leaving so it does not stay set after navigating
            // back.
            repository.getLoadingFlow().value = false
            viewModel.navigator.navigateBack()
        } else {
            viewModel.mutableScreenState.value = ScreenState.Chat
            viewModel.mutableSendButtonState.value = SendButtonState.Enabled
            // A still-set loading flag stays on for another 300 ms after the chat state is shown,
            // then clears.
            if (repository.getLoadingFlow().value == true) {
                delay(300)
                repository.getLoadingFlow().value = false
            }
        }
    }
}
