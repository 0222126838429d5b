/*
 * Suspending block that ignores its coroutine scope and throws NullPointerException every time it
 * is invoked.
 */
package com.dalrivan.speakly.feature.paywall.ui

import kotlinx.coroutines.CoroutineScope

internal class PaywallDialogsPaywallSuccessDialogClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
