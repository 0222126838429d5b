package com.dalrivan.speakly.core.speaklymodel.billing

/**
 * A discounted product offered instead of the package's own; percentAmount 0 means the percent is
 * worked out from the two prices.
 */
data class PackageDiscount(
    val discountedGpProduct: GpProduct? = null,
    val percentAmount: Int = 0
)
