/*
 * One-shot purchase callback: it clears the service's callback slot, then resumes the waiting
 * launchPurchaseFlow coroutine with the result if that coroutine is still active.
 */
package com.dalrivan.speakly.core.speaklyrepository.billing

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GooglePlayBillingServiceLaunchPurchaseFlowClosure2x1(
    private val service: GooglePlayBillingService,
    private val continuation: CancellableContinuation<Result<String>>
) : (Result<String>) -> Unit {

    override fun invoke(result: Result<String>) {
        service.purchaseResultCallback = null
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
