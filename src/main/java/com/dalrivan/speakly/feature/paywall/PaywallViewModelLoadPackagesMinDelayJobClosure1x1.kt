/*
 * A suspending function on a CoroutineScope that only pauses for 300 milliseconds, then returns.
 */
package com.dalrivan.speakly.feature.paywall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PaywallViewModelLoadPackagesMinDelayJobClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused; cancelling the caller ends this wait early.
        delay(300L)
    }
}
