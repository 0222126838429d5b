@file:JvmName("SpeaklyPackageKt")

package com.dalrivan.speakly.core.speaklymodel.billing

/**
 * Default duration for free trial in days when the product gives none.
 */
const val DEFAULT_FREE_TRIAL_DAYS = 7

/**
 * Extension for getting final GP product to use (discounted or regular).
 */
val SpeaklyPackage.finalGpProduct: GpProduct
    get() = discount?.discountedGpProduct ?: gpProduct

/**
 * Gets the free trial days from product or default fallback.
 * Returns product.freeTrialDays if > 0, otherwise DEFAULT_FREE_TRIAL_DAYS.
 */
val GpProduct.freeTrialDaysOrDefault: Int
    get() = if (freeTrialDays > 0) freeTrialDays else DEFAULT_FREE_TRIAL_DAYS

val SpeaklyPackage.discountPercent: Int
    get() {
        if (!hasDiscount) return 0
        val percent = discount?.percentAmount ?: 0
        // If percentAmount is provided and valid, use it
        if (percent > 0) return percent
        // Otherwise calculate from prices
        val originalPrice = gpProduct.price
        val discountedPrice = finalGpProduct.price
        // Integer math truncates toward zero: price 39990000 down to 29990000 gives 10000000 * 100
        // / 39990000 = 25. hasDiscount already guarantees originalPrice is above the discounted
        // price, so it is never zero here.
        return ((originalPrice - discountedPrice) * 100 / originalPrice).toInt()
    }

fun SpeaklyPackage.getPricePerMonthFormatted(): String {
    if (term <= 0) return finalGpProduct.priceString
    // Divides by 1_000_000 to turn the product price into currency units: 39990000 over a term of
    // 12 gives 3.33.
    val pricePerMonth = (finalGpProduct.price / term.toFloat() / 1_000_000f)
    return String.format("%.2f", pricePerMonth)
}

/**
 * Price per month formatted with the currency symbol put in front.
 * For USD: "$0.42"
 */
fun SpeaklyPackage.getPricePerMonthWithCurrencySymbol(): String {
    if (term <= 0) return finalGpProduct.priceString
    val pricePerMonth = (finalGpProduct.price / term.toFloat() / 1_000_000f)
    // Extract currency symbol from priceString and apply to formatted number
    val currencySymbol = getCurrencySymbol()
    return String.format(currencySymbol + "%.2f", pricePerMonth)
}

/**
 * Extracts currency symbol from price string.
 * "$39.99" → "$"
 * "49.99 €" → "€"
 * "₹299.00" → "₹"
 */
fun SpeaklyPackage.getCurrencySymbol(): String {
    // Reads the regular product's priceString even when the discounted product supplies the price,
    // so both are assumed to share a currency.
    val priceString = gpProduct.priceString
    // Remove digits, commas, dots and whitespace to get currency symbol
    return priceString.replace(Regex("[\\d.,\\s]"), "").trim()
}

val SpeaklyPackage.hasDiscount: Boolean
    get() {
        // A discount only counts when its product is initialized, costs at least 1, and is cheaper
        // than the regular product.
        val discounted = discount?.discountedGpProduct ?: return false
        return gpProduct.isInitialized &&
            discounted.isInitialized &&
            discounted.price >= 1 &&
            discounted.price < gpProduct.price
    }

val SpeaklyPackages.hasFreeTrialOffer: Boolean
    get() {
        if (packages.isEmpty()) return false
        // Lifetime packages are excluded, so a free trial on one never counts as an offer.
        return packages.any { pkg ->
            pkg.type != PackageType.Lifetime &&
                pkg.gpProduct.isInitialized &&
                pkg.gpProduct.hasFreeTrial
        }
    }

/**
 * Null when no Annual package exists or its final product is uninitialized, unlike false for no
 * trial.
 */
val SpeaklyPackages.annualFreeTrial: Boolean?
    get() = packages.find { it.type == PackageType.Annual }
        ?.finalGpProduct
        ?.takeIf { it.isInitialized }
        ?.hasFreeTrial
