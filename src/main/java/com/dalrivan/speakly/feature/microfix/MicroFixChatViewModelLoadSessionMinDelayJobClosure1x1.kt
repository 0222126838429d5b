package com.dalrivan.speakly.feature.microfix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Keeps the loading state visible for at least a short moment. */
internal class MicroFixChatViewModelLoadSessionMinDelayJobClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A 300 ms floor, so a fast load does not flash the loading screen.
        delay(300L)
    }
}
