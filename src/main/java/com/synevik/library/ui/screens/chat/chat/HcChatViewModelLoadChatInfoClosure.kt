/*
 * Loads a chat's details and writes them into the view model's shared state: chat flag, time zone,
 * the chat itself, delayed cids and online status. Typing events are subscribed only once all of
 * that succeeds. Access and deletion errors become their own view events, and anything else
 * becomes a generic Error. Each failure is logged.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.UserState
import com.synevik.library.ui.models.chat.UserStateData
import com.synevik.library.ui.screens.chat.states.ChatViewEvent
import com.synevik.library.utils.extensions.ChatAccessException
import com.synevik.library.utils.extensions.ChatDeletedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

internal class HcChatViewModelLoadChatInfoClosure(
    private val viewModel: HcChatViewModel,
    private val chatId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val chat = viewModel.loadChatUseCase.loadChat(chatId, false)
            viewModel.messagesDelegate.chatFlag = chat.chatFlag
            viewModel.chatState.update {
                it.copy(timeZone = chat.timeZone)
            }

            viewModel.chatDataFlow.value = chat

            // A null list leaves the previous delayed cids in place.
            chat.delayedCids?.let {
                viewModel.delayedCids.value = it
            }
            viewModel.userStateFlow.value = if (chat.isOnline) {
                UserStateData(state = UserState.ONLINE)
            } else {
                UserStateData(state = UserState.OFFLINE)
            }

            viewModel.subscribeOnTypingEventsUseCase.subscribe(chatId)
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is ChatAccessException -> viewModel.viewEvents.emit(ChatViewEvent.ChatUnavailable)
                is ChatDeletedException -> viewModel.viewEvents.emit(ChatViewEvent.ChatDeleted)
                else -> {
                    viewModel.viewEvents.emit(ChatViewEvent.Error(e))
                    // If the scope was cancelled, this throws, so the log call below is skipped.
                    scope.ensureActive()
                }
            }
            viewModel.logger.e("HcChatViewModel", exception = e)
        }
    }
}
