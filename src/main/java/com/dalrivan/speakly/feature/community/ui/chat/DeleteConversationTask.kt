package com.dalrivan.speakly.feature.community.ui.chat

internal class DeleteConversationTask(
    private val viewModel: CommunityChatViewModel,
    private val conversationId: Long,
) {
    /**
     * Deletes only through the repository. No UI state changes here.
     */
    suspend fun run() {
        viewModel.communityChatRepository.deleteConversation(conversationId)
    }
}
