/*
 * Holds one purchase validation reply as Gson reads it from JSON, with each field filled from the
 * key named in its SerializedName.
 */
package com.dalrivan.speakly.libraries.billing

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. Callers must null-check each value before using it.
 */
data class ValidationResponse(
    @SerializedName("startTimeMillis") val startTimeMillis: Long? = null,
    @SerializedName("expiryTimeMillis") val expiryTimeMillis: Long? = null,
    @SerializedName("autoRenewing") val autoRenewing: Boolean? = null,
    @SerializedName("priceCurrencyCode") val priceCurrencyCode: String? = null,
    @SerializedName("priceAmountMicros") val priceAmountMicros: Long? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("developerPayload") val developerPayload: String? = null,
    @SerializedName("paymentState") val paymentState: Int? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("purchaseType") val purchaseType: Int? = null,
    @SerializedName("acknowledgementState") val acknowledgementState: Int? = null,
    @SerializedName("kind") val kind: String? = null
)
