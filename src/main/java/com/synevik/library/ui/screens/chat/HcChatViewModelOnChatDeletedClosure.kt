package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.ui.screens.chat.states.ChatViewState
import kotlinx.coroutines.CoroutineScope

/** The open chat deleted on the server shows the deleted state; other chats are ignored. */
internal class HcChatViewModelOnChatDeletedClosure(
    private val data: NChatData,
    private val viewModel: HcChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.isCurrentChat(data.id)) return
        viewModel.viewStateFlowMutable.emit(ChatViewState.ChatDeleted)
    }
}
