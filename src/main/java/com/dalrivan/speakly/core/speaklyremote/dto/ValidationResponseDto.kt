package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a validated Play purchase: the subscription's times and payment state.
 */
data class ValidationResponseDto(
    @SerializedName("start_time_millis") val startTimeMillis: Long?,
    @SerializedName("expiry_time_millis") val expiryTimeMillis: Long?,
    @SerializedName("auto_renewing") val autoRenewing: Boolean?,
    @SerializedName("price_currency_code") val priceCurrencyCode: String?,
    @SerializedName("price_amount_micros") val priceAmountMicros: Long?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("payment_state") val paymentState: Int?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("acknowledgement_state") val acknowledgementState: Int?,
)
