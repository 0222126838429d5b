/*
 * Starts a sentence-challenge session for the view model's language and publishes the outcome. It
 * logs the request, launches the minDelay job, collects the repository's start-session flow into
 * two atomic holders, and then waits for minDelay. Only after that does it copy the holders into
 * the view model's message and session-state flows.
 */
package com.dalrivan.speakly.feature.sentencechallenge

import com.dalrivan.speakly.core.androidutils.logEvent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SentenceChallengeViewModelStartSessionClosure(
    private val vm: SentenceChallengeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.logEvent("SentenceChallenge startSession request: flang=${vm.langId}")
        val messagesList = AtomicReference<List<SentenceChallengeViewModel.UiMessage>?>(emptyList())
        // Defaults apply if the collector stores nothing: an empty message list and the Error
        // state.
        val state = AtomicReference<SentenceChallengeViewModel.SessionState?>(
            SentenceChallengeViewModel.SessionState.Error
        )
        val minDelay = scope.launch(block = SentenceChallengeViewModelStartSessionMinDelayJobClosure1x1())
        // The collector fills messagesList and state from the start-session results
        vm.sentenceChallengeRepository.startSession(vm.langId)
            .collect(SentenceChallengeViewModelStartSessionClosure1x1(vm, scope, messagesList, state))
        // Publishing waits until both the collection and the launched job have finished.
        minDelay.join()
        // Using !! throws if the collector stored null.
        vm.messagesFlow.value = messagesList.get()!!
        vm.sessionStateFlow.value = state.get()!!
    }
}
