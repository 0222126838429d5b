/*
 * Copies store product details from the Play Billing library onto a GpProduct, or fills it with
 * fixed placeholder values, and marks it initialized so its lateinit fields can be read.
 * Subscriptions take their price data from a pricing phase, while one-time products take it from
 * their single purchase offer.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.billing

import com.android.billingclient.api.ProductDetails

const val MONTHLY_BASE_PLAN = "monthly-base-plan"
const val MONTHLY_FREE_TRIAL_OFFER = "monthly-ft-offer"
const val ANNUAL_BASE_PLAN = "annual-base-plan"
const val ANNUAL_FREE_TRIAL_OFFER = "annual-ft-offer"

fun SpeaklyPackage.GpProduct.addDetails(productDetails: ProductDetails) {
    // Subscriptions use the first non-zero phase of the first offer, so a free trial phase priced
    // at zero is skipped; for example 4990000 micros becomes a price of 4.99.
    if (productDetails.productType == "subs") {
        // find the pricing phase with price amount != 0
        val pricingPhase = productDetails.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros != 0L }

        title = productDetails.title
        description = productDetails.description
        price = pricingPhase?.priceAmountMicros?.let { it / 1_000_000.0 } ?: 0.0
        currencyCode = pricingPhase?.priceCurrencyCode ?: ""
        priceString = pricingPhase?.formattedPrice ?: ""
        // True when any offer carries either free-trial tag; the one-time branch never sets this
        // flag, so it keeps its previous value.
        hasFreeTrial = productDetails.subscriptionOfferDetails?.firstOrNull {
            it.offerTags.contains(MONTHLY_FREE_TRIAL_OFFER)
                    || it.offerTags.contains(ANNUAL_FREE_TRIAL_OFFER)
        } != null
    } else {
        title = productDetails.title
        description = productDetails.description
        price = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros?.let { it / 1_000_000.0} ?: 0.0
        currencyCode = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
        priceString = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
    }
    isInitialized = true
}

fun SpeaklyPackage.GpProduct.addDetails() {
    title = "Test"
    description = "Test"
    price = 9.99
    currencyCode = "$"
    priceString = "$9.99"
    isInitialized = true
}
