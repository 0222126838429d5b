/*
 * Runs one paged fetch through the view model's messages page use case and feeds the result back
 * into the view model, with the initial flag deciding whether the first-load side effects run.
 * Failures become view states or one-off error events, while cancellation passes through.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.screens.chat.states.ChatViewState
import com.synevik.library.ui.screens.chat.states.MessageViewState
import com.synevik.library.utils.extensions.ChatAccessException
import com.synevik.library.utils.extensions.ChatDeletedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Loads one page of 20 messages into the list. The first page reports a broadcast as shown and
 * marks the chat read; a full page means more can be loaded. The loading flag is cleared however
 * the load ends.
 */
internal class HcChatViewModelLoadMessagesPageClosure(
    private val initial: Boolean,
    private val viewModel: HcChatViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The page size of 20 here must match the 20 in the full-page check below.
            val messages = viewModel.messagesPageUseCase.loadMessagesPage(
                viewModel.chatId, 20, page, viewModel.isBroadcastChat()
            ).messages
            if (initial) {
                if (viewModel.isBroadcastChat()) {
                    // Only the first message that carries a broadcast counts; with none, neither
                    // the shown report nor the opened tracking happens.
                    messages.firstNotNullOfOrNull { it.broadcast }?.let {
                        viewModel.onBroadcastShown(it)
                        viewModel.trackChatOpened()
                    }
                }
                // Marking the chat read happens on the first page of every chat, broadcast or not.
                viewModel.setChatReadState()
            }
            viewModel.addMessages(messages)
            // A page of 20 keeps loading enabled and a page of 12 turns it off, so an exactly full
            // last page costs one more, empty request.
            viewModel.setCanLoadMore(messages.size >= 20)
            if (initial) viewModel.tempEvents.emit(MessageViewState.InitialLoaded)
        } catch (e: Exception) {
            // Cancellation is rethrown before logging, so a cancelled load is neither logged nor
            // shown as an error.
            if (e is CancellationException) throw e
            viewModel.logger.debug("makeMessagesRequest", "error loading: chat ${viewModel.chatId}, error: ${e.localizedMessage}")
            when (e) {
                is ChatAccessException -> viewModel.viewStateFlowMutable.emit(ChatViewState.ChatUnavailable)
                is ChatDeletedException -> viewModel.viewStateFlowMutable.emit(ChatViewState.ChatDeleted)
                else -> {
                    viewModel.tempEvents.emit(MessageViewState.Error(e))
                    // Throws here if the scope was cancelled while the error was being emitted.
                    scope.ensureActive()
                }
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the flag never stays set after
            // this load ends.
            viewModel.messagesLoading = false
        }
    }
}
