package com.synevik.library.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal class SyneVikViewModelStartPingClosure(
    val viewModel: SyneVikViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Ping every 30 seconds until the scope is cancelled
            while (true) {
                // The first ping goes out immediately; each later one waits 30 seconds after the
                // previous call returns, not on a fixed clock.
                viewModel.pingUseCase.execute()
                delay(30000L)
            }
        } catch (e: Exception) {
            // Rethrows when the failure came from cancellation
            scope.coroutineContext.ensureActive()
        }
    }
}
