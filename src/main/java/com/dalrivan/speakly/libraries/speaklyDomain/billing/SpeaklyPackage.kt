/*
 * Describes a purchasable package that pairs backend fields with a store product, whose display
 * fields are filled later by addDetails, and formats its monthly price for display. The empty
 * companion value uses -1 for both id and term, and isEmptyPackage checks those two fields.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.billing

import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

data class SpeaklyPackage(
    val id: Long,
    val term: Int,
    val period: String,
    val type: PackageType,
    val gpProduct: GpProduct,
    val meta: Meta?,
    val discount: Discount?
) : Serializable {
    /**
     * Equality and hashing use only id; the lateinit text fields throw if they are read before
     * addDetails has run.
     */
    data class GpProduct(val id: String) : Serializable {
        var isInitialized: Boolean = false
        lateinit var title: String
        lateinit var description: String
        var price: Double = 0.0
        lateinit var currencyCode: String
        lateinit var priceString: String
        var hasFreeTrial: Boolean = false
    }

    data class Meta(
        val isMostPopular: Boolean = false
    ) : Serializable

    class Discount(
        val discountedGpProduct: GpProduct?,
        val percentAmount: Int
    ) : Serializable

    fun getCurrencySymbol(): String {
        val currencyCode = gpProduct.currencyCode
        // Codes that are not valid ISO 4217 codes, such as the placeholder "$", make getInstance
        // throw, and the code itself is returned instead.
        return try {
            val currency = Currency.getInstance(currencyCode)
            currency.symbol
        } catch (e: Exception) {
            e.printStackTrace()
            currencyCode
        }
    }

    fun getPricePerMonthFormatted(): String {
        val df: NumberFormat = DecimalFormat("0.00")
        val price = gpProduct.price
        return when {
            type == PackageType.Lifetime -> {
                ""
            }
            type == PackageType.Monthly -> {
                gpProduct.priceString
            }
            else -> {
                // Any type other than Lifetime or Monthly spreads the price over twelve months,
                // for example 59.99 / 12 = 4.999… formats as "5.00".
                df.format(price / 12)
            }
        }
    }


    fun getPricePerMonthWithCurrencySymbol(): String {
        return getCurrencySymbol() + getPricePerMonthFormatted()
    }

    companion object {
        fun empty() = SpeaklyPackage(-1, -1, "", PackageType.Lifetime, GpProduct(""), null, null)
        fun isEmptyPackage(speaklyPackage: SpeaklyPackage): Boolean {
            return speaklyPackage.id == -1L && speaklyPackage.term == -1
        }
    }
}
