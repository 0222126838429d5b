package com.synevik.library.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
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

/**
 * Collects this flow while [owner] is started (again after each restart), handing each value to
 * [block]; the job ends with the owner.
 */
internal fun <T> Flow<T>.launchOnLifecycle(owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { block(it) }
        }
    }
