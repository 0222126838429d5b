package com.dalrivan.speakly.core.speaklymodel.billing

/**
 * A Google Play product behind a package. Prices are in micros (39990000 is 39.99); the pricing
 * fields stay at their defaults until the store details are mapped on, which sets isInitialized.
 */
data class GpProduct(
    val productSKu: String = "",
    val title: String = "",
    val name: String = "",
    val priceMicros: Long = 0L,
    val currencyCode: String = "",
    val priceString: String = "",
    val hasFreeTrial: Boolean = false,
    val freeTrialDays: Int = 0,
    val isInitialized: Boolean = false,
) {
    val id: String get() = productSKu

    val price: Long get() = priceMicros
}
