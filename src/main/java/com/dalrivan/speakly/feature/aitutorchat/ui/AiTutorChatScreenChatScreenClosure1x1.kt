/*
 * Suspending effect that restarts the chat with the session stored as the repository's
 * previousPractice, after logging its ids; with none stored, nothing happens.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

import kotlinx.coroutines.CoroutineScope

internal class AiTutorChatScreenChatScreenClosure1x1(
    private val viewModel: AiTutorChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.aiTutorChatRepository
        val previous = repo.previousPractice
        if (previous != null) {
            // Cleared first, so a later run of this effect finds null and won't restart again.
            repo.previousPractice = null
            val sessionId = previous.id
            val topicId = previous.todayTopic?.id
            viewModel.logEvent("TopicSwitch: restarting on session $sessionId topic=$topicId")
            viewModel.startChat(previous)
        }
    }
}
