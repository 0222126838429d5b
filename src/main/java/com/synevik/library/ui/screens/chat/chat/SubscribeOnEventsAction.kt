/*
 * Subscribes the chat view model to socket events by collecting its socket-event source into a
 * ChatEventsCollector bound to the same view model.
 */
package com.synevik.library.ui.screens.chat.chat

/***
 * Sub to chat events
 */
internal class SubscribeOnEventsAction(
    private val viewModel: HcChatViewModel
) {

    suspend operator fun invoke(){
        // collect suspends for as long as the source runs, keeping the caller's coroutine busy.
        viewModel.observeSocketEventsUseCase.source.collect(ChatEventsCollector(viewModel))
    }
}
