/*
 * Gson mapping for one report reason entry.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Both flags are Boolean?, so callers must handle null apart from false.
 */
data class ReportReasonDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("is_violation") val isViolation: Boolean?,
    @SerializedName("allows_custom_description") val allowsCustomDescription: Boolean?,
)
