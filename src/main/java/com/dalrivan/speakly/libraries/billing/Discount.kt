/*
 * Gson-parsed package discount: percent amount and product SKU, each null when missing from the
 * JSON.
 */
package com.dalrivan.speakly.libraries.billing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Discount(
    @SerializedName("amount")
    val percentAmount: Int?,
    @SerializedName("product_sku")
    val gpProductId: String?,
) : Serializable
