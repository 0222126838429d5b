/*
 * Mutable holder for purchase-flow metrics. Reading metrics builds a new map from seven of the
 * fields each time, so it reflects their current values; currency, price and country are not among
 * its keys.
 */
package com.dalrivan.speakly.libraries.billing

class BillingMetricsDataImpl : BillingMetricsData {
    var openedFrom: String? = null
    var flang: String? = null
    var blang: String? = null
    var planId: String? = null
    var currency: String? = null
    var price = null as String?
    var country: String? = null
    var coupon: String? = null
    var productId: String? = null
    var purchaseToken: String? = null
    override val metrics: Map<String, String?>
        get() {
        return mapOf(
            "openedFrom" to openedFrom,
            "flang" to flang,
            "blang" to blang,
            "planId" to planId,
            "coupon" to coupon,
            "productId" to productId,
            "purchaseToken" to purchaseToken
        )
    }
}
