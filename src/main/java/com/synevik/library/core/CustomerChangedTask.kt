package com.synevik.library.core

/**
 * Re-runs the initialization for the stored user
 */
internal class CustomerChangedTask(private val viewModel: SyneVikViewModel) {
    suspend fun run() {
        val user = viewModel.getUserModelUseCase().user
        // No callback, and skipSaving is true, so stored init data and options are not rewritten.
        viewModel.runInitialization(user, null, true)
    }
}
