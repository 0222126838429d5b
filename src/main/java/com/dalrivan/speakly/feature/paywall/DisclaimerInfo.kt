/*
 * Closed set of disclaimer cases, each carrying only the price text, billing period or trial
 * length its own wording needs.
 */
package com.dalrivan.speakly.feature.paywall

sealed class DisclaimerInfo {
    data class FreeTrial(val priceString: String, val isAnnual: Boolean, val trialDays: Int) : DisclaimerInfo()
    data class Discount(val firstYearPrice: String, val regularPrice: String) : DisclaimerInfo()
    data class Lifetime(val priceString: String) : DisclaimerInfo()
    data object AutoRenew : DisclaimerInfo()
}
