package com.dalrivan.speakly.core.speaklyrepository.billing

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Returns the order id from the backend's validation result, which may be null.
 */
interface BillingRepository {
    suspend fun validatePurchase(
        purchaseToken: String,
        purchaseSku: String,
        expiryTimeMillis: Long,
        purchaseTimeMillis: Long,
        priceCurrency: String,
        price: String
    ): String?

    /**
     * Fetches packages from Speakly API and enriches them with Google Play pricing.
     * Returns a Flow that emits the enriched packages.
     */
    fun getPackages(): Flow<SpeaklyPackages>

    /**
     * Returns a StateFlow that caches the packages after they've been enriched with Google Play pricing.
     * Initially null.
     */
    fun getPackagesState(): StateFlow<SpeaklyPackages?>

    /**
     * Forwards a paywall analytics event to backend.
     */
    suspend fun trackPaywallEvent(
        eventName: String,
        properties: Map<String, Any?>?,
        placementId: String,
        productId: String?,
        source: String?
    )
}
