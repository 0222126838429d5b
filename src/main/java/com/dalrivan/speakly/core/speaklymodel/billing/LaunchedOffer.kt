package com.dalrivan.speakly.core.speaklymodel.billing

/**
 * The store offer a purchase flow was launched with: the product, its offer (null for a base plan
 * or a one-time product) and the price of its first paid phase.
 */
data class LaunchedOffer(
    val productId: String,
    val offerId: String?,
    val priceMicros: Long,
    val currencyCode: String
)
