/*
 * Prepares the practice topic sheet. With no settings id, it clears the selected topic. If a saved
 * session has today's topic, it hands that session to the chat repository and navigates to the
 * chat. Otherwise it feeds practice history into PracticeTopicSheetCollector.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelShowPracticeTopicSheetClosure(
    private val viewModel: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lang = viewModel.userRepository.fetchSettings()?.id ?: run {
            viewModel.selectedTopicState.value = null
            return
        }
        val saved = viewModel.loadSavedConversationSession(lang)
        if (saved?.todayTopic != null) {
            viewModel.aiTutorChatRepository.resume = saved
            viewModel.selectedTopicState.value = null
            viewModel.navigator.navigateToAiTutorChat(true)
            return
        }

        viewModel.aiTutorChatRepository
            .fetchPracticeHistory(lang)
            .collect(PracticeTopicSheetCollector(viewModel, scope))
    }
}
