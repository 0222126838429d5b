/*
 * Sends paywall funnel events (paywall clicked, trial started, subscription paid) to
 * BillingRepository without blocking the caller. Each public method builds a property map from the
 * entry point with buildOpenedFromParams, adds plan details from buildPlanParams where a package
 * is involved, and passes the result to track. track launches the repository call on the class's
 * own IO scope and logs any failure instead of throwing. The scope lives as long as this singleton
 * instance.
 */
package com.dalrivan.speakly.feature.paywall

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import java.math.BigDecimal
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Tracks paywall-related funnel events through [BillingRepository].
 */
@Singleton
class PaywallTracker constructor(
    private val billingRepository: BillingRepository,
    private val analytics: SpeaklyAnalytics,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later events can still
     * launch; the scope is never cancelled here.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioScheduler)

    fun trackPaywallClicked(from: PaywallOpenedFrom?) {
        track(PaywallEvent.PAYWALL_CLICKED, buildOpenedFromParams(from))
    }

    /**
     * The price is sent twice: as the "price" property from buildPlanParams and as the separate
     * price argument, both formatted the same way from micros.
     */
    fun trackSubscriptionPaid(from: PaywallOpenedFrom?, sp: SpeaklyPackage, transactionId: String?) {
        val gpProduct = sp.finalGpProduct
        val eventParams = buildOpenedFromParams(from) + buildPlanParams(sp, transactionId)
        val valueParam = formatPrice(gpProduct.price)
        // A blank currency code is sent as null instead of an empty string.
        val currencyParam = gpProduct.currencyCode.takeIf { it.isNotBlank() }
        track(
            event = PaywallEvent.SUBSCRIPTION_PAID,
            params = eventParams,
            planType = sp.type.name.lowercase(),
            price = valueParam,
            currency = currencyParam
        )
    }

    fun trackTrialStarted(from: PaywallOpenedFrom?, sp: SpeaklyPackage, transactionId: String?) {
        val eventParams = buildOpenedFromParams(from) + buildPlanParams(sp, transactionId)
        // Unlike a paid subscription, a trial passes no price or currency arguments, although the
        // property map still carries "price" from buildPlanParams.
        track(PaywallEvent.TRIAL_STARTED, eventParams, planType = sp.type.name.lowercase())
    }

    /**
     * Returns before the event is sent; because runCatching wraps the repository call, errors
     * never reach the caller and are only logged.
     */
    internal fun track(
        event: String,
        params: Map<String, String?>,
        planType: String? = null,
        price: String? = null,
        currency: String? = null
    ) {
        scope.launch {
            runCatching {
                billingRepository.trackPaywallEvent(
                    event = event,
                    properties = params,
                    planType = planType,
                    price = price,
                    currency = currency
                )
            }
                .onFailure { logEvent("PaywallTracker: $event failed: $it") }
        }
    }

    /**
     * A null entry point is reported as opened_from "PurchaseRecovery" with a null "paywall";
     * otherwise "opened_from" is the enum name and "paywall" is its mapped screen string.
     */
    internal fun buildOpenedFromParams(from: PaywallOpenedFrom?): Map<String, String?> = mapOf(
        "opened_from" to (from?.name ?: PAYWALL_OPENED_FROM_PURCHASE_RECOVERY),
        "paywall" to from?.toScreenView()?.screen,
        // Firebase App Instance ID of this install; may be null.
        "app_instance_id" to analytics.getFirebaseAppInstanceId()
    )

    companion object {
        // Event name strings sent to the repository; changing them renames the events downstream.
        private object PaywallEvent {
            const val PAYWALL_CLICKED = "paywall_clicked"
            const val SUBSCRIPTION_PAID = "subscription_paid"
            const val TRIAL_STARTED = "trial_started"
        }

        // Fallback used by buildOpenedFromParams when the caller passes a null `from`.
        private const val PAYWALL_OPENED_FROM_PURCHASE_RECOVERY = "PurchaseRecovery"

        /** Builds the `plan_id` / `product_id` / `price` / `transaction_id` payload shared across subscription events. */
        internal fun buildPlanParams(sp: SpeaklyPackage, transactionId: String?): Map<String, String?> = mapOf(
            "plan_id" to sp.id.toString(),
            "product_id" to sp.finalGpProduct.id,
            "price" to formatPrice(sp.finalGpProduct.price),
            "transaction_id" to transactionId
        )

        private fun formatPrice(price: Long): String {
            // price is in micros (1_000_000 = 1 currency unit). Strip trailing zeros so a
            // whole micros value renders as "14" and a fractional one as "14.99".
            val micros = BigDecimal(price)
            // toPlainString avoids exponent notation: 100_000_000 micros becomes 100.000000,
            // stripTrailingZeros yields 1E+2, and toPlainString renders "100". A value of 0 gives
            // "0".
            return (micros.movePointLeft(6).stripTrailingZeros()).toPlainString()
        }
    }
}
