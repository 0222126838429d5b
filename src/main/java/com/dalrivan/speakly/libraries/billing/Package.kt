/*
 * Gson-parsed entry for one store package, with term, period, metadata, product SKU and optional
 * discount; every field is nullable, so missing JSON keys give null instead of failing.
 */
package com.dalrivan.speakly.libraries.billing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Package(
    @SerializedName("id")
    val speaklyPackageId: Long?,
    @SerializedName("term")
    val term: Int?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("product_sku")
    val gpProductId: String?,
    @SerializedName("discount")
    val discount: Discount?,
) : Serializable
