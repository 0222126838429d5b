package com.synevik.library.core

/**
 * Task to handle HcSender events
 */
internal class SenderEventsHandler(private val viewModel: SyneVikViewModel) {
    /**
     * Suspends until the sender flow completes or this coroutine is cancelled.
     */
    suspend fun run() {
        viewModel.messagesSender.messages.collect(SenderEventsCollector(viewModel))
    }
}
