package com.synevik.library.core

/**
 * Task to handle socket events
 */
internal class SocketEventsHandler(private val viewModel: SyneVikViewModel) {
    /**
     * Suspends until the socket event flow completes or this coroutine is cancelled.
     */
    suspend fun run() {
        viewModel.socketHolder.repository.events.collect(SocketEventsCollector(viewModel))
    }
}
