/*
 * Gson model of the reply when a session starts. Every field defaults to zero or empty, so an
 * absent key never leaves these non-null fields null.
 */
package com.dalrivan.speakly.feature.ailechat.remote.dto

import com.google.gson.annotations.SerializedName

data class StartResponse(
    @SerializedName("session_id") val sessionId: Long = 0L,
    @SerializedName("initial_system_message") val initialSystemMessage: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("end_message") val endMessage: String = ""
)
