/*
 * Reads the user's current learning language and computes a global chapter index, then asks the
 * repository to start a test and folds the emitted resources into a final session state and
 * opening message list. During collection it writes sessionId and pendingReply on the view model.
 * Messages and state are written only after both the flow has completed and a 300 ms timer has
 * finished, so the screen sees them change together, once.
 */
package com.dalrivan.speakly.feature.aileveltest

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.chapterIndexRange
import com.dalrivan.speakly.core.speaklyui.level.findLevelByResourceId
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel.SessionState
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel.UiMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts a fresh test session against the BE. A minimum delay keeps the
 * loading state visible before the result is applied. On any error we
 * surface [SessionState.Error].
 */
internal class AiLevelTestViewModelStartSessionClosure(
    private val viewModel: AiLevelTestViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The language the user is currently learning.
        val userLang = viewModel.userRepository.fetchSettings()
        val lang: Long? = userLang?.id

        // Global chapter index: start of the selected sublevel's range plus the chapter number in it.
        val currentLevel = findLevelByResourceId(viewModel.levelId)
        val chapterIndex: Int? = currentLevel?.let { it.chapterIndexRange.first + viewModel.unitId }

        val failureState = SessionState.Error
        // A missing language or an unknown level ends the start here, with no request and no
        // minimum delay, so the Error state appears at once.
        if (lang == null || chapterIndex == null) {
            scope.logEvent("AiLevelTest cannot start: flang=$lang chapterIndex=$chapterIndex")
            viewModel.sessionState.value = failureState
            return
        }
        scope.logEvent("AiLevelTest startSession request: flang=$lang, chapterIndex=$chapterIndex, sublevelTitleRes=${viewModel.levelId}, chapterNumberInSublevel=${viewModel.unitId}",
        )
        // The timer runs as a child of scope alongside the request: a 500 ms response needs no
        // extra wait, while a 100 ms response waits about 200 ms more at the join.
        val minLoading = scope.launch { delay(300L) }
        // Starting from Error means a flow that completes with only other resource kinds still
        // ends in Error.
        var newState: SessionState = failureState
        var initialMessages: List<UiMessage> = emptyList()
        // Each Success or Error overwrites the earlier results, so the last emission decides the
        // outcome.
        viewModel.repository.startTest(chapterIndex, lang).collect { value ->
            when (value) {
                is Resource.Success -> {
                    val response = value.data
                    viewModel.sessionId = response.sessionId
                    viewModel.pendingReply = response.endMessage
                    scope.logEvent("AiLevelTest startSession response: sessionId=${response.sessionId}")
                    // Opening messages from the response; blank ones are skipped.
                    initialMessages = listOf(response.initialSystemMessage, response.message)
                        .filter { it.isNotBlank() }
                        .map { UiMessage(text = it, isUser = false) }
                    newState = SessionState.Ready
                }
                is Resource.Error -> {
                    val throwable = value.throwable
                    scope.logEvent("AiLevelTest startSession error: " + throwable)
                    viewModel.analytics.report(
                        throwable = throwable,
                        message = "[ai-level-test] startSession failed",
                    )
                    newState = SessionState.Error
                }
                else -> Unit
            }
        }
        minLoading.join()
        // Messages are set before the state, so the list is already filled when the state turns
        // Ready.
        viewModel._messages.value = initialMessages
        viewModel.sessionState.value = newState
    }
}
