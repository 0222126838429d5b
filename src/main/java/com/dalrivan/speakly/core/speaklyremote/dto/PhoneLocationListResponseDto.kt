/*
 * Wraps the phone location list found under the JSON key locations, which may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PhoneLocationListResponseDto(
    @SerializedName("locations")
    val locations: List<PhoneLocationDto>?,
)
