/*
 * Loads one page of up to 20 messages at the given offset and appends it through the messages
 * delegate, reporting progress on pageLoadEvents when showLoading is set. The first page, at
 * offset 0, also drives broadcast metrics and marks the chat read. Errors become view events. The
 * finally block resets isMessagesLoading on every exit, so the view model can start another load.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.screens.chat.states.ChatViewEvent
import com.synevik.library.ui.screens.chat.states.MessageViewState
import com.synevik.library.utils.extensions.ChatAccessException
import com.synevik.library.utils.extensions.ChatDeletedException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class HcChatViewModelLoadMessagesPageClosure(
    private val initial: Boolean,
    private val showLoading: Boolean,
    private val viewModel: HcChatViewModel,
    private val offset: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewEvents = viewModel.viewEvents
        val pageLoadEvents = viewModel.pageLoadEvents
        val metricsDelegate = viewModel.metricsDelegate
        val messagesDelegate = viewModel.messagesDelegate
        try {
            // Clear the shown messages before an initial load.
            if (initial && showLoading) {
                messagesDelegate.messages.value = emptyList()
            }

            if (showLoading) {
                // Initial loads signal InitialLoading and later pages signal ContinuousLoading;
                // the matching Loaded state follows only on success.
                pageLoadEvents.emit(if (initial) MessageViewState.InitialLoading else MessageViewState.ContinuousLoading)
            }
            try {
                val result = viewModel.messagesPageUseCase.loadPage(
                    viewModel.getChatId(),
                    20,
                    offset,
                    viewModel.isBroadcastChat()
                ).messages

                // Only the first page, at offset 0, reports the broadcast taken from its first
                // message and marks the chat read; a load at offset 20 skips both.
                if (offset == 0) {
                    if (viewModel.isBroadcastChat()) {
                        val message = result.firstOrNull()
                        message?.broadcast?.let {
                            metricsDelegate.broadcast = it
                            metricsDelegate.reportBroadcastChatOpened()
                        }
                    }
                    viewModel.setChatReadState()
                }

                messagesDelegate.addMessages(result)

                if (showLoading) {
                    pageLoadEvents.emit(if (initial) MessageViewState.InitialLoaded else MessageViewState.ContinuousLoaded)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown untouched so it is not reported as an error.
                if (e is CancellationException) throw e
                e.printStackTrace()
                viewModel.logger.log("makeMessagesRequest", "error loading: chat ${viewModel.getChatId()}, error: ${e.localizedMessage}")

                // These early returns skip the Error events on pageLoadEvents, but the finally
                // block still runs.
                if (e is ChatAccessException) {
                    viewEvents.emit(ChatViewEvent.ChatUnavailable)
                    return
                }

                if (e is ChatDeletedException) {
                    viewEvents.emit(ChatViewEvent.ChatDeleted)
                    return
                }

                viewEvents.emit(ChatViewEvent.Error(e))
                pageLoadEvents.emit(MessageViewState.Error(e))

                // Throws if the scope has been cancelled by this point; otherwise the error ends
                // here.
                scope.ensureActive()
            }
        } finally {
            viewModel.isMessagesLoading = false
        }
    }
}
