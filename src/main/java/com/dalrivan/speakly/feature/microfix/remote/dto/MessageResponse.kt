/*
 * Gson-mapped reply in which message and feedback are both nullable, so callers must handle either
 * being absent.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("feedback") val feedback: String?,
)
