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
        productId: String,
        studyLangId: Long,
        planId: Long,
        firebaseInstanceId: String,
        appsFlyerUid: String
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
        event: String,
        properties: Map<String, String?>,
        planType: String?,
        price: String?,
        currency: String?
    )
}
