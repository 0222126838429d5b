/*
 * Declares the billing operations the app relies on. These are setting up with a BillingClient,
 * loading packages with flags to skip the cache or the API, looking up one product's details,
 * clearing state, and validating a purchase. Loads and validations return Observables of Resource.
 */
package com.dalrivan.speakly.libraries.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import io.reactivex.Observable

interface BillingRepository {

    fun initialize(billingClient: BillingClient)

    fun fetchProducts(
        byPassCache: Boolean,
        byPassApi: Boolean,
        metricsData: BillingMetricsData
    ): Observable<Resource<SpeaklyPackages>>

    fun getProductDetails(productId: String): ProductDetails?

    fun clear()

    fun validatePurchase(
        purchaseToken: String,
        productId: String,
        startTimeMillis: Long,
        expiryTimeMillis: Long,
        countryCode: String?,
        developerPayload: String?
    ): Observable<Resource<Unit>>
}
