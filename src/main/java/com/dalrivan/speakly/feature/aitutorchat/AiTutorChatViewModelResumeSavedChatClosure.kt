/*
 * Restores a saved chat into the view model. The saved session comes from the repository's cached
 * resume, which is used once, or is fetched for the user's language. Missing settings navigate
 * back. A missing session or topic falls back to creating and starting a new session. Otherwise it
 * marks a resume pending, stores the converted response on both the view model and the repository,
 * rebuilds messages and the turn count, and shows the chat screen.
 */
package com.dalrivan.speakly.feature.aitutorchat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import kotlinx.coroutines.CoroutineScope

/**
 * Resumes a saved chat, loaded from cache or from the API.
 */
internal class AiTutorChatViewModelResumeSavedChatClosure(
    private val viewModel: AiTutorChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val turnCount = viewModel.mutableTurnCount
        val aiTutorChatRepository = viewModel.aiTutorChatRepository
        val language = viewModel.userRepository.fetchSettings()?.id ?: run {
            viewModel.navigator.navigateBack()
            return
        }
        // Get the saved session — from cache (if saved) or from API
        val resume = aiTutorChatRepository.resume?.also {
            // Cleared on read, so the cached value is used at most once. The next call falls back
            // to fetchSavedSession.
            aiTutorChatRepository.resume = null
        } ?: viewModel.fetchSavedSession(language)

        val topic = resume?.todayTopic
        if (resume == null || topic == null) {
            // The saved session couldn't be fetched or has no topic.
            viewModel.createSessionAndStart()
            return
        }
        scope.logEvent("ResumeChat: session=${resume.id} topic=${topic.id} messages=${resume.messages.size}")
        // Show existing chat with saved messages
        viewModel.resumePending = true
        val practiceResponse = resume.toConversationPracticeResponse()
        viewModel.activeResponse = practiceResponse
        aiTutorChatRepository.practice = practiceResponse
        viewModel.mutableTopicPreview.value = TopicPreview(topic, topic.imageUrl)
        viewModel.resetState()
        val chat = mutableListOf<AiTutorChatViewModel.UiMessage>()
        // Each saved message's mapMessages result is appended in message order.
        resume.messages.forEach { message ->
            chat += message.mapMessages { text, isUser -> AiTutorChatViewModel.UiMessage(text, isUser) }
        }
        viewModel.mutableMessages.value = chat
        // Only user messages count as turns: three user and three tutor messages give 3. Any user
        // turn sets mutableIsSending to true.
        turnCount.value = resume.messages.count { it.isUser() }
        viewModel.mutableIsSending.value = turnCount.value > 0
        viewModel.mutableSendButtonState.value = AiTutorChatViewModel.SendButtonState.Enabled
        viewModel.mutableScreenState.value = AiTutorChatViewModel.ScreenState.Chat
    }
}
