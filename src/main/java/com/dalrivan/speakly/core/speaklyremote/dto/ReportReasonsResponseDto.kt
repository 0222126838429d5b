/*
 * Wraps the list found under the reasons key.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Null when the key is absent.
 */
data class ReportReasonsResponseDto(
    @SerializedName("reasons") val reasons: List<ReportReasonDto>?
)
