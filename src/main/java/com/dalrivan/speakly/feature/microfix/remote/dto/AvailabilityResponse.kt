/*
 * Gson-mapped reply saying whether struggle areas exist, with one struggle_area string.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class AvailabilityResponse(
    @SerializedName("has_struggle_areas") val hasStruggleAreas: Boolean,
    @SerializedName("struggle_area") val struggleArea: String,
)
