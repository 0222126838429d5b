/*
 * Collects chat ids. For each id that passes isValidId, it calls the view model's
 * setCurrentChatStateUseCase; any other id is dropped with no effect.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.utils.constants.isValidId

import kotlinx.coroutines.flow.FlowCollector

internal class HcChatViewModelSubscribeOnEventsClosure1x1(private val viewModel: HcChatViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        handleEventId(value)
    }

    private suspend fun handleEventId(chatId: Int) {
        if (!chatId.isValidId()) return

        viewModel.setCurrentChatStateUseCase(chatId)
    }
}
