/*
 * Pairs a discount amount with a product SKU; both may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PackageDiscountDto(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("product_sku")
    val productSku: String?
)
