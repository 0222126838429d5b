package com.synevik.library.core

/**
 * Task to handle SyneVik SDK state change events
 */
internal class StateEventsHandler(private val viewModel: SyneVikViewModel) {
    suspend fun run() {
        viewModel.observeSdkStateUseCase().collect(StateEventsCollector(viewModel))
    }
}
