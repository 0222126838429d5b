/*
 * Price helpers use the discounted product when a package has one, while currencyCode always reads
 * the base product.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.androidUtils.formatPrice
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage

fun SpeaklyPackage.effectivePrice(): Double = effectiveGpProduct().price

fun SpeaklyPackage.currencyCode(): String = gpProduct.currencyCode

fun SpeaklyPackage.effectiveGpProduct(): SpeaklyPackage.GpProduct = discount?.discountedGpProduct ?: gpProduct

/**
 * Joins term and period with an underscore, e.g. term 12 with period month gives 12_month.
 */
fun SpeaklyPackage.termPeriodKey(): String = "${term}_${period}"

fun SpeaklyPackage.GpProduct.formattedPrice(): String = price.formatPrice()
