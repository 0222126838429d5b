/*
 * Sends the rating for the current chat as a one-field map to the backend, then tells the UI to
 * remove the rating request.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.screens.chat.states.ChatActionsViewState

internal suspend fun HcChatViewModel.rateChat(rating: Int) {
    val logger = logger
    try {
        // send to backend
        val chatId = getChatId()
        val payload = mapOf(
            "rating" to rating,
        )
        rateChatUseCase.remoteRepository.api.updateChatAsync(
            chatId = chatId,
            chat = payload,
        )

        // send to ui
        actionsEvents.emit(ChatActionsViewState.RatingRequestGone)
    } catch (e: Exception) {
        // On any exception the RatingRequestGone event is skipped and the failure is only logged.
        logger.error("rateChat", "rate chat error", e)
    }
}
