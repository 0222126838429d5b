/*
 * Gson-mapped reply whose disabled_until value stays a raw, unparsed string.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class DisableResponse(
    @SerializedName("disabled_until") val disabledUntil: String,
)
