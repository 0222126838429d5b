/*
 * Gson request body carrying only a flang value for an availability call.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class AvailabilityRequest(
    @SerializedName("flang") val flang: Long,
)
