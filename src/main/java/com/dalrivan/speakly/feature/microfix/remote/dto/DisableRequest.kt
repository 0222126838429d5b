/*
 * Gson request body carrying only a flang value for a disable call.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class DisableRequest(
    @SerializedName("flang") val flang: Long,
)
