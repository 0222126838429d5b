package com.synevik.library.utils.extensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlin.time.Duration

/**
 * Emits the current wall-clock time once right away, then again after each period, until the
 * collecting coroutine is cancelled.
 */
internal fun tickerFlow(period: Duration) = flow {
    delay(Duration.ZERO)
    while (coroutineContext.isActive) {
        emit(System.currentTimeMillis())
        delay(period)
    }
}
