/*
 * For the given chat id, re-emits every draft value from the view model's
 * observeDraftMessageUseCase flow and returns once that flow completes.
 */
package com.synevik.library.ui.screens.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class HcChatViewModelSpecialInlinedFlatMapLatestClosure(private val viewModel: HcChatViewModel) : suspend (FlowCollector<String?>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String?>, chatId: Int) {
        collector.emitAll(viewModel.observeDraftMessageUseCase(chatId))
    }
}
