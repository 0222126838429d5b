/*
 * Payload for a paywall tracking event, where event name, platform and event data are non-null,
 * while plan type, revenue and currency are optional strings.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PaywallTrackEventDto(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("plan_type")
    val planType: String?,
    @SerializedName("revenue")
    val revenue: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("event_data")
    val eventData: Map<String, String>
)
