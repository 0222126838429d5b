/*
 * Loads one page of twenty messages for the open chat and reports progress through the view
 * model's flows. It emits a loading state, fetches the page, and on page zero records broadcast
 * data and marks the chat read. It then processes the messages and emits a loaded state. The
 * loading flag is cleared in every case, including errors and cancellation.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.utils.extensions.ChatAccessException
import com.synevik.library.utils.extensions.ChatDeletedException
import com.synevik.library.ui.screens.chat.states.ChatViewState
import com.synevik.library.ui.screens.chat.states.MessageViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun loadMessagesPage(scope: CoroutineScope, isFirstPageLoading: Boolean, page: Int, viewModel: HcChatViewModel) {
    try {
        if (isFirstPageLoading) {
            viewModel.loadMoreMessages()
        }
        // The first-load flag picks the initial or continuous state, and the matching loaded state
        // follows only on success.
        viewModel.tempEvents.emit(if (isFirstPageLoading) MessageViewState.InitialLoading else MessageViewState.ContinuousLoading)
        try {
            val messagesPage = viewModel.messagesPageUseCase.getPage(
                chatId = viewModel.getChatId(),
                countPerPage = 20,
                page = page,
                lastMessageId = null,
                isBroadcastChat = viewModel.isBroadcastChat(),
            )
            val models = messagesPage.messages

            // The page index, not the first-load flag, triggers broadcast tracking and the
            // read-state update.
            if (page == 0) {
                if (viewModel.isBroadcastChat()) {
                    models.firstOrNull()?.broadcast?.let { serverMessage ->
                        viewModel.trackBroadcastData(serverMessage)
                        viewModel.trackChatScreen()
                    }
                }
                viewModel.setChatReadStateFor()
            }

            viewModel.processMessages(models)

            viewModel.tempEvents.emit(if (isFirstPageLoading) MessageViewState.InitialLoaded else MessageViewState.ContinuousLoaded)
        } catch (t: Exception) {
            // Cancellation is rethrown so it is not reported as a load error.
            if (t is CancellationException) throw t
            t.printStackTrace()
            viewModel.logger.error("makeMessagesRequest", "error loading: chat ${viewModel.getChatId()}, error: ${t.localizedMessage}")

            // Access and deletion errors only set a view state, while any other error also emits a
            // temp error event.
            if (t is ChatAccessException) {
                viewModel.viewStateFlow.value = ChatViewState.ChatUnavailable
            } else if (t is ChatDeletedException) {
                viewModel.viewStateFlow.value = ChatViewState.ChatDeleted
            } else {
                viewModel.viewStateFlow.value = ChatViewState.Error(t)
                viewModel.tempEvents.emit(MessageViewState.Error(t))
                // Throws if the scope was cancelled while the error was being reported.
                scope.ensureActive()
            }
        }
    } finally {
        viewModel.setMessagesLoading(false)
    }
}
