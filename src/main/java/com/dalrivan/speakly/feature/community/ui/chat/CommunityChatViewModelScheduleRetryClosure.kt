package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

/**
 * Retries the outbox while messages are pending. The wait starts at 5 s
 * and doubles after each wake, capped at 60 s. Each wake asks the
 * conversation channel to reconnect, then flushes the pending messages
 * under the outbox lock.
 */
internal class CommunityChatViewModelScheduleRetryClosure(
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            var cadence = 5_000L
            // The loop condition is checked only after each wake, so a queue emptied during the
            // wait still costs one more reconnect and flush before the loop ends.
            while (scope.isActive && pendingMessages.isNotEmpty()) {
                delay(cadence)
                // Doubling gives 5, 10, 20, 40 s, then 80 s is capped to 60 s for every later
                // wait.
                cadence = (cadence shl 1).coerceAtMost(60_000L)
                conversationChannel?.reconnect()
                mutex.withLock { flushPendingNow() }
            }
        }
    }
}
