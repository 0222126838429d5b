package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.speaklymodel.billing.LaunchedOffer
import java.math.BigDecimal

/**
 * Price is converted from micros: 4990000 gives "4.99" and 5000000 gives "5". A null offer or
 * price gives empty values.
 */
fun offerParams(offer: LaunchedOffer?): List<String> = listOf(
    "price=${
        offer?.priceMicros
            ?.let { BigDecimal(it).movePointLeft(6).stripTrailingZeros().toPlainString() }
            .orEmpty()
    }",
    "currency=${offer?.currencyCode.orEmpty()}",
)

// Key part of a "key=value" param.
fun paramKey(param: String): String = param.substringBefore('=').trim()

// Value of the first param with the given key, or null when missing or blank.
fun paramValue(key: String?, params: List<String>): String? =
    params.firstOrNull { paramKey(it) == key }
        ?.substringAfter('=', "")
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
