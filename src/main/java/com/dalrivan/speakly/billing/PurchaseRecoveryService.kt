package com.dalrivan.speakly.billing

import android.os.SystemClock

import androidx.compose.runtime.internal.StabilityInferred

import com.android.billingclient.api.Purchase
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.NetworkErrorException
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklymodel.paymentsSnapshot
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import com.dalrivan.speakly.feature.paywall.PaywallTracker

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

/**
 * Recovers purchases stuck in PURCHASED state on Google Play that were never acknowledged.
 */
@StabilityInferred(parameters = 0)
@Singleton
class PurchaseRecoveryService @Inject constructor(
    private val billingService: GooglePlayBillingService,
    private val billingRepository: BillingRepository,
    private val userRepository: UserRepository,
    private val paywallFeature: PaywallFeature,
    private val paywallTracker: PaywallTracker,
    private val analytics: SpeaklyAnalytics,
) {

    private val recoveryLock = Mutex()
    /**
     * Reads and writes happen before the lock is taken, so two callers racing here can both pass
     * the throttle; the tryLock below still lets only one proceed.
     */
    private var lastRecoveryTime: Long = 0L
    // Purchase tokens already handled in this app session; prevents re-validation if
    // queryPurchases() still returns them.
    private val handledPurchaseTokens = mutableSetOf<String>()

    suspend fun checkAndRecover() {
        // Cannot recover without authentication — skip if user is not yet authenticated.
        val userId = userRepository.fetchMotivation()?.userId ?: return

        // Skip if an interactive purchase flow is handling its own purchase.
        // Racing with it would double-validate the same token.
        if (billingService.isPurchaseFlowActive()) {
            logEvent("Recovery: skipped, an interactive purchase flow is validating its own purchase")
            return
        }

        // Throttle: skip if a previous recovery ran less than 60 seconds ago
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock
        // changes cannot shorten or stretch the 60 second window. Starting from 0, the first call
        // passes once the device has been up for at least 60 seconds.
        if (now - lastRecoveryTime < 60_000L) {
            return
        }

        // Single-flight: only one coroutine checks at a time
        if (!recoveryLock.tryLock()) {
            return
        }

        try {
            // The timestamp is set before querying, so a failed query or package load still
            // throttles the next attempt for 60 seconds.
            lastRecoveryTime = now

            // Query purchases from Google Play
            val purchases = billingService.queryPurchases()

            // Filter: PURCHASED + unacknowledged + not already handled in this session
            val unacknowledged = purchases.filter { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                !purchase.isAcknowledged &&
                purchase.purchaseToken !in handledPurchaseTokens
            }

            // Log PENDING purchases for monitoring (do NOT validate or process them)
            purchases.filter { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PENDING
            }.forEach { pendingPurchase ->
                analytics.report(
                    message = "Payments. Recovery found PENDING. " +
                            "orderId=${pendingPurchase.orderId}, " +
                            "productId=${pendingPurchase.products.joinToString()}, " +
                            "purchaseTime=${pendingPurchase.purchaseTime}"
                )
            }

            if (unacknowledged.isEmpty()) return

            logEvent("Recovery: found ${unacknowledged.size} unacknowledged PURCHASED purchases for userId=$userId")

            // Fetch packages for productId → SpeaklyPackage lookup
            val packages = try {
                // Only the first emission is used; a flow that never emits would suspend recovery
                // while holding the lock.
                billingRepository.getPackages().first().packages
            } catch (e: Exception) {
                analytics.report(e, "Payments. Recovery failed to load packages for lookup")
                // Returning here leaves every found purchase unacknowledged; they are retried on
                // the next unthrottled call.
                return
            }

            // Purchases are recovered one after another, so a slow validation delays the rest. An
            // exception other than the ones caught inside recoverPurchase stops the loop for the
            // remaining purchases.
            for (purchase in unacknowledged) {
                recoverPurchase(purchase, packages)
            }
        } finally {
            // Unlocking in finally also covers the early returns inside the try, so the lock is
            // released even when nothing is found or packages fail to load.
            recoveryLock.unlock()
        }
    }

    suspend fun onValidationSuccess(
        purchase: Purchase,
        speaklyPackage: SpeaklyPackage,
        slang: String,
        blang: String,
    ) {
        analytics.event(
            "BL_RecoveryValidatePurchaseSuccess",
            "orderId" to (purchase.orderId ?: ""),
            "productId" to speaklyPackage.finalGpProduct.id,
            "planId" to speaklyPackage.id.toString(),
        )

        // Fire purchase tracking for recovered purchase — include real prices + blang
        if (speaklyPackage.gpProduct.hasFreeTrial) {
            paywallTracker.trackTrialStarted(null, speaklyPackage, purchase.orderId)
        } else {
            paywallTracker.trackSubscriptionPaid(null, speaklyPackage, purchase.orderId)
        }
        analytics.logPurchase(
            productId = speaklyPackage.finalGpProduct.id,
            priceMicros = speaklyPackage.finalGpProduct.price,
            priceCurrencyCode = speaklyPackage.finalGpProduct.currencyCode,
            trialDays = speaklyPackage.finalGpProduct.freeTrialDays.toString(),
            price = speaklyPackage.finalGpProduct.priceString,
            trialOption = null,
            introPrice = speaklyPackage.discount?.discountedGpProduct?.priceString ?: "-",
            introPriceCurrencyCode = null,
            isTrial = speaklyPackage.gpProduct.hasFreeTrial,
            subscriptionPeriod = speaklyPackage.period,
            freeTrialPeriod = null,
            quantity = 1,
            isTest = false,
            isValid = true,
            isAutoRenewing = speaklyPackage.type != PackageType.Lifetime,
            value = speaklyPackage.finalGpProduct.price / 1_000_000.0,
        )
        // Runs before the subscription refresh, so the paywall reacts even if the refresh fails
        // and its error is caught.
        paywallFeature.onPurchased()

        // Force-refresh subscription state
        val flow = userRepository.observeSubscriptions()
        // Collecting the whole flow suspends until it completes; if the subscriptions flow never
        // completes, the ClassroomReload broadcast and the SUCCESS report below are never reached.
        flow
            .catch(PurchaseRecoveryServiceOnValidationSuccessClosure2())
            .collect {}

        // Reload classroom
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)

        // Report SUCCESS only after everything completed
        analytics.report(
            message = "Payments. Recovery SUCCESS. orderId=${purchase.orderId}, planId=${speaklyPackage.id}"
        )
    }

    suspend fun recoverPurchase(purchase: Purchase, packages: List<SpeaklyPackage>) {
        // Only the first product of a purchase is matched; any further products are ignored.
        val productId = purchase.products.firstOrNull()
        if (productId == null) {
            analytics.report(
                message = "Payments. Recovery skipped: no productId. orderId=${purchase.orderId}"
            )
            return
        }

        // Find SpeaklyPackage by productId, also matching the discounted product
        val speaklyPackage = packages.firstOrNull { pkg ->
            pkg.gpProduct.id == productId || pkg.discount?.discountedGpProduct?.id == productId
        }
        if (speaklyPackage == null) {
            analytics.report(
                message = "Payments. Recovery skipped: no matching package for productId=$productId, orderId=${purchase.orderId}"
            )
            return
        }

        // Fetch blang and slang for validation and analytics
        val blang = userRepository.refreshUser()
        val slang = userRepository.fetchSettings()

        // slang may be null and falls back to an empty code, but a missing blang stops validation
        // entirely.
        if (blang == null) {
            // Do not validate without blang; the purchase stays unacknowledged.
            analytics.report(
                message = "Payments. Recovery skipped: no blang. orderId=${purchase.orderId}"
            )
            return
        }

        val planId = speaklyPackage.id
        analytics.report(
            message = "Payments. Recovery validatePurchase start. " +
                    "orderId=${purchase.orderId}, productId=$productId, planId=$planId"
        )

        try {
            // Validate with backend
            billingRepository.validatePurchase(
                purchaseToken = purchase.purchaseToken,
                productId = productId,
                studyLangId = blang.id,
                planId = speaklyPackage.id,
                firebaseInstanceId = analytics.getFirebaseAppInstanceId(),
                appsFlyerUid = analytics.getAppsFlyerUid(),
            )

            // Remember this token for the rest of the session so it is not re-validated
            // if queryPurchases() keeps returning it.
            handledPurchaseTokens.add(purchase.purchaseToken)

            // slang is allowed to be absent here and is reported as an empty string.
            val slangCode = slang?.code ?: ""
            val blangCode = blang.code
            onValidationSuccess(purchase, speaklyPackage, slangCode, blangCode)
        } catch (e: Exception) {
            // Backend error code, if the failure came from the backend
            val errorCode = (e as? NetworkErrorException)?.getErrorCode()

            // Special case: backend already acknowledged — just refresh UI
            if (errorCode == "purchase_already_acknowledged") {
                // Remember this token too — avoids re-validating it for the rest of the session.
                handledPurchaseTokens.add(purchase.purchaseToken)
                analytics.report(
                    message = "Payments. Recovery: already acknowledged on backend. orderId=${purchase.orderId}"
                )
                paywallFeature.onPurchased()
                // Collecting to completion suspends here in the same way as after a successful
                // validation.
                userRepository.observeSubscriptions()
                    .catch(PurchaseRecoveryServiceRecoverPurchaseClosure2())
                    .collect {}
                broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
            } else {
                // Failure — purchase remains unacknowledged
                analytics.report(
                    throwable = e,
                    message = "Payments. Recovery validatePurchase failure. " +
                            "orderId=${purchase.orderId}, " +
                            "status=${errorCode}, " +
                            "isAcknowledged=${purchase.isAcknowledged}, " +
                            "isAutoRenewing=${purchase.isAutoRenewing}, " +
                            paymentsSnapshot(userRepository.fetchMotivation())
                )
            }
        }
    }
}
