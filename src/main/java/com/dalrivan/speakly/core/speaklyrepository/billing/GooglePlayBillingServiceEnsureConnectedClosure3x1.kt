/*
 * Handles the setup result of a client built in ensureConnected. It resumes that waiting coroutine
 * with the client whether setup succeeded or failed, so callers tell the cases apart by isReady.
 * Only an OK setup stores the client on the service.
 */
package com.dalrivan.speakly.core.speaklyrepository.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GooglePlayBillingServiceEnsureConnectedClosure3x1(
    private val service: GooglePlayBillingService,
    private val billingClient: BillingClient,
    private val continuation: CancellableContinuation<BillingClient>
) : BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
        val client = billingClient
        val service = service
        val continuation = continuation

        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            logEvent("BillingClient setup failed: code=${result.responseCode}, message=${result.debugMessage}")
            // A failure outside ignoredResponseCodes is tracked only if it flips
            // purchaseInProgress from false to true, so once one is reported, later ones are not
            // while the flag stays true.
            if (!ignoredResponseCodes.contains(result.responseCode)) {
                if (service.purchaseInProgress.compareAndSet(false, true)) {
                    service.analytics.trackEvent(message = "Payments. BillingClient setup failed. responseCode=${result.responseCode}, debugMessage=\"${result.debugMessage}\"")
                }
            }
            // The caller is resumed with the client even when setup failed
            if (continuation.isActive) {
                continuation.resume(client)
            }
        } else {
            service.billingClient = client
            logEvent("BillingClient connected")
            if (continuation.isActive) {
                continuation.resume(client)
            }
        }
    }

    /**
     * A disconnect is only logged; nothing here clears billingClient or reconnects, and
     * ensureConnected builds a new client once isReady is false.
     */
    override fun onBillingServiceDisconnected() {
        logEvent(message = "BillingClient disconnected")
    }
}
