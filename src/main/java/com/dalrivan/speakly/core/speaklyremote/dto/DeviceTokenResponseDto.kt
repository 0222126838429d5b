/*
 * Maps message and created; either is null when the JSON omits it.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class DeviceTokenResponseDto(
    @SerializedName("message") val message: String?,
    @SerializedName("created") val created: Boolean?
)
