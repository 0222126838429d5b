/*
 * Carries an offer's price strings, product id and plan, plus patterns for price placeholders in
 * page texts.
 */
package com.dalrivan.speakly.feature.announcements.offers

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage

data class OfferPrices(
    val price: String?,
    val oldPrice: String?,
    val productId: String?,
    val plan: SpeaklyPackage?
) {
    companion object {
        val EMPTY = OfferPrices(
            price = null,
            oldPrice = null,
            productId = null,
            plan = null
        )
        /**
         * These match "[price]" and "[old_price]" or "[old price]", in any case and with spaces
         * allowed inside the brackets.
         */
        val PRICE_REGEX = Regex("""\[\s*price\s*]""", RegexOption.IGNORE_CASE)
        val OLD_PRICE_REGEX = Regex("""\[\s*old[_ ]price\s*]""", RegexOption.IGNORE_CASE)
    }
}
