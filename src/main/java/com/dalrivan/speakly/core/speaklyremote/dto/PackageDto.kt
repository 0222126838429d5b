/*
 * Describes one purchasable package by term count, period text and product SKU, plus nested meta
 * and discount objects that Gson fills from JSON.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PackageDto(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("term")
    val term: Int?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("meta")
    val meta: PackageMetaDto?,
    @SerializedName("product_sku")
    val productSku: String?,
    @SerializedName("discount")
    val discount: PackageDiscountDto?
)
