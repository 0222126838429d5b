package com.dalrivan.speakly.feature.community.ui.chat

internal class DeleteConversationTask(
    private val viewModel: CommunityChatViewModel,
    private val conversationId: Long,
) {
    /**
     * Records in the repository that an idea was used in this conversation. No UI state changes
     * here.
     */
    suspend fun run() {
        viewModel.communityChatRepository.markConversationIdeaUsed(conversationId)
    }
}
