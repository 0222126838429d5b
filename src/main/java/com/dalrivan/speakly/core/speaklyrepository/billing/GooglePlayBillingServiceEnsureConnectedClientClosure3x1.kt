/*
 * Turns each purchases update from Play into one Result and hands it to the service's
 * purchaseResultCallback, which launchPurchaseFlow awaits. A purchased state carries the purchase
 * token as success, and every other outcome becomes a PurchaseException subtype. Only the first
 * purchase in an update is examined. When no callback is installed, the safe calls drop the
 * outcome after it is logged or tracked.
 */
package com.dalrivan.speakly.core.speaklyrepository.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException

internal class GooglePlayBillingServiceEnsureConnectedClientClosure3x1(private val service: GooglePlayBillingService) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val analytics = service.analytics
        service.logEvent("PurchasesUpdatedListener: responseCode=${result.responseCode}, debugMessage=\"${result.debugMessage}\", purchasesCount=${purchases?.size ?: 0}")
        when {
            // OK with a non-null list is the only way to success; OK with a null list falls to the
            // last branch and becomes OtherFailure carrying the OK code.
            result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                // An OK update with an empty list is reported as PurchaseNotFound.
                val purchase = purchases.firstOrNull()
                if (purchase == null) {
                    analytics.trackEvent(message = "Payments. PurchaseException.PurchaseNotFound. debugMessage=\"${result.debugMessage}\"")
                    service.purchaseResultCallback?.invoke(Result.failure(PurchaseException.PurchaseNotFound()))
                } else {
                    // Only the first product goes into the Pending and UnspecifiedState
                    // exceptions, while the logged info lists all products.
                    val productId = purchase.products.firstOrNull()
                    val orderId = purchase.orderId
                    val purchaseToken = purchase.purchaseToken
                    val products = purchase.products.joinToString()
                    val purchaseTime = purchase.purchaseTime
                    val isAcknowledged = purchase.isAcknowledged
                    val isAutoRenewing = purchase.isAutoRenewing
                    val purchaseInfo =
                        "orderId=$orderId, purchaseToken=$purchaseToken, productId=$products, purchaseState=${purchase.purchaseState}, purchaseTime=$purchaseTime, isAcknowledged=$isAcknowledged, isAutoRenewing=$isAutoRenewing"
                    service.logEvent(message = "Purchase received: $purchaseInfo")
                    when (purchase.purchaseState) {
                        // Only PURCHASED resolves the waiting launch as success, with the purchase
                        // token as its value.
                        Purchase.PurchaseState.PURCHASED -> {
                            analytics.trackEvent(message = "Payments. Purchase success. $purchaseInfo")
                            service.purchaseResultCallback?.invoke(Result.success(purchase.purchaseToken))
                        }
                        // A pending purchase is returned as a failure that still carries its order
                        // id, token and first product.
                        Purchase.PurchaseState.PENDING -> {
                            analytics.trackEvent(message = "Payments. Purchase PENDING. $purchaseInfo")
                            service.purchaseResultCallback?.invoke(
                                Result.failure(
                                    PurchaseException.Pending(
                                        orderId = purchase.orderId,
                                        purchaseToken = purchase.purchaseToken,
                                        productId = productId
                                    )
                                )
                            )
                        }
                        else -> {
                            analytics.trackEvent(message = "Payments. Purchase UNSPECIFIED_STATE. $purchaseInfo")
                            service.purchaseResultCallback?.invoke(
                                Result.failure(
                                    PurchaseException.UnspecifiedState(
                                        orderId = purchase.orderId,
                                        purchaseToken = purchase.purchaseToken,
                                        productId = productId
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // Cancellation is only logged, not tracked to analytics as the other outcomes are.
            result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                service.logEvent(message = "Purchase cancelled by user")
                service.purchaseResultCallback?.invoke(Result.failure(PurchaseException.UserCancelledPurchase()))
            }
            else -> {
                // Any other response code is tracked and passed on as OtherFailure holding that
                // code.
                analytics.trackEvent(message = "Payments. PurchasesUpdatedListener failure. responseCode=${result.responseCode}, debugMessage=\"${result.debugMessage}\"")
                service.purchaseResultCallback?.invoke(Result.failure(PurchaseException.OtherFailure(result.responseCode)))
            }
        }
    }
}
