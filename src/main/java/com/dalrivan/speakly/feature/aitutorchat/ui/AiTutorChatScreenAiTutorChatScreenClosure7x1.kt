package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.map

/**
 * Exit action that reports an unfinished session before leaving the screen.
 */
internal class AiTutorChatScreenAiTutorChatScreenClosure7x1(private val viewModel: AiTutorChatViewModel) : () -> Unit {
    override fun invoke() {
        // With no active response the session id falls back to 0.
        val sessionId = viewModel.activeResponse?.id ?: 0L
        // Only an unfinished session is reported as abandoned
        if (viewModel.completedSessionData == null) {
            viewModel.practiceSessionAbandoner.abandon(
                "conversation-practice",
                sessionId,
            ) {
                // Ends the session without saving; only success or failure matters to the caller.
                viewModel.aiTutorChatRepository.fetchPracticeOptions(sessionId, false, true)
                    .map { r -> if (r is Resource.Success) Resource.Success(Unit) else r as Resource<Unit> }
            }
        }
        // Navigation happens whether or not the session was reported.
        viewModel.navigator.navigateBack()
    }
}
