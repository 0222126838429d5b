/*
 * Reloads the user when the app returns to the foreground and reports payment and language
 * anomalies to analytics. A refresh is skipped if there is no user, if a purchase flow is active,
 * if less than a minute has passed since the last refresh, or if another refresh holds the mutex.
 * Otherwise it collects observeJourney to completion, reads the user again, and compares it with
 * the earlier snapshot for blangId and premium changes. It then looks for billing purchases in
 * PURCHASED state while the user is free. As a singleton, its timestamp and reported-token set
 * last for the whole process.
 */
package com.dalrivan.speakly.shared

import android.os.SystemClock
import com.android.billingclient.api.Purchase
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklymodel.paymentsSnapshot
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex

@Singleton
class ForegroundUserRefresher @Inject constructor(
    private val userRepository: UserRepository,
    private val billingService: GooglePlayBillingService,
    private val analytics: SpeaklyAnalytics,
) {
    private val mutex = Mutex()
    /**
     * This starts at construction, so the first refresh can run only 60 seconds after the
     * singleton is created.
     */
    private var lastRefreshMillis = SystemClock.elapsedRealtime()

    suspend fun refreshOnForeground() {
        val initialMotivation = userRepository.fetchMotivation() ?: return
        if (billingService.isPurchaseFlowActive()) return

        val now = SystemClock.elapsedRealtime()
        // The elapsedRealtime clock ignores wall-clock changes. For example, with the last refresh
        // at 10_000 and now at 50_000, the gap is 40_000, which is under 60_000, so the call
        // returns.
        if (now - lastRefreshMillis < FOREGROUND_REFRESH_MIN_INTERVAL_MS) return
        // tryLock does not wait, so a concurrent call returns at once instead of queuing a second
        // refresh.
        if (!mutex.tryLock()) return

        try {
            // The timestamp is set before any reloading, so a refresh that returns early or throws
            // still counts toward the interval.
            lastRefreshMillis = now
            logEvent("Foreground refresh: reloading user")
            val wasPremium = initialMotivation.isPremium()

            // Collect the flow to completion; emitted states are ignored
            userRepository.observeJourney().collect { }

            // Returning here still unlocks the mutex through the finally block.
            val refreshedMotivation = userRepository.fetchMotivation() ?: return
            logEvent("Foreground refresh: ${paymentsSnapshot(refreshedMotivation)}")
            checkBlangChange(initialMotivation, refreshedMotivation)
            val isPremium = refreshedMotivation.isPremium()
            if (wasPremium != isPremium) {
                val premiumChange = if (isPremium) "free -> premium" else "premium -> free"
                analytics.report(
                    message = buildString {
                        append("Payments. Premium changed on foreground refresh: ")
                        append(premiumChange)
                        append(". before[")
                        append(paymentsSnapshot(initialMotivation))
                        append("], after[")
                        append(paymentsSnapshot(refreshedMotivation))
                        append("]")
                    }
                )
            }

            reportEntitlementMismatch(refreshedMotivation)
        } finally {
            mutex.unlock()
        }
    }

    private fun checkBlangChange(initialMotivation: User, refreshedMotivation: User) {
        if (initialMotivation.blangId != refreshedMotivation.blangId) {
            analytics.report(
                message = "User. Blang changed on foreground refresh without BlangChange: " +
                        "${initialMotivation.blangId} -> ${refreshedMotivation.blangId}"
            )
        }
    }

    private suspend fun reportEntitlementMismatch(user: User) {
        if (user.isPremium()) return
        // Only a free user whose backend record shows subscriptions or a trial is checked further.
        // A null hasTrial counts as no trial.
        val backendHasEntitlement = user.subscriptions.orEmpty().isNotEmpty() || user.hasTrial == true
        if (!backendHasEntitlement) return

        val entitledPurchases = billingService.queryPurchases()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (entitledPurchases.isEmpty()) return

        entitledPurchases.forEach { purchase ->
            val orderId = purchase.orderId
            // add returns false for a token already in the set, so each purchase token is reported
            // at most once per process.
            if (!reportedPurchases.add(purchase.purchaseToken)) return@forEach

            val purchaseTimeMillis = purchase.purchaseTime
            // A purchase time ahead of the clock gives 0 days. For example, 36 hours ago is
            // 129_600_000 ms, and dividing by 86_400_000 gives 1 through integer division.
            val purchasedDaysAgo = (System.currentTimeMillis() - purchaseTimeMillis)
                .coerceAtLeast(0L) / TimeUnit.DAYS.toMillis(1)
            analytics.report(
                message = buildString {
                    append("Payments. Google reports an entitlement but the user is free. ")
                    append("orderId=")
                    append(orderId)
                    append(", productId=")
                    append(purchase.products.joinToString())
                    append(", isAcknowledged=")
                    append(purchase.isAcknowledged)
                    append(", isAutoRenewing=")
                    append(purchase.isAutoRenewing)
                    append(", purchasedDaysAgo=")
                    append(purchasedDaysAgo)
                    append(", tokenTail=")
                    // Only the last 8 characters of the token are included in the report.
                    append(purchase.purchaseToken.takeLast(8))
                    append(", ")
                    append(paymentsSnapshot(user))
                }
            )
        }
    }
    private val reportedPurchases = mutableSetOf<String>()
}

private const val FOREGROUND_REFRESH_MIN_INTERVAL_MS = 60_000L
