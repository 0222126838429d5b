/*
 * For a given ChatState, forwards every string from the draft-message flow observed for that
 * state's chatId into the supplied collector.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.ChatState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class HcChatViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: HcChatViewModel
) : suspend FlowCollector<String>.(ChatState) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<String>,
        value: ChatState,
    ) {
        // emitAll suspends until the draft flow finishes, so this call returns only when that flow
        // ends or the coroutine is cancelled.
        collector.emitAll(viewModel.observeDraftMessageUseCase(value.chatId))
    }
}
