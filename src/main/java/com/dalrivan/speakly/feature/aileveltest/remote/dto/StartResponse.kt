/*
 * Parsed session start data: a session id plus initial system, first and end messages, defaulting
 * to 0 or an empty string.
 */
package com.dalrivan.speakly.feature.aileveltest.remote.dto

import com.google.gson.annotations.SerializedName

data class StartResponse(
    @SerializedName("session_id")
    val sessionId: Long = 0,
    @SerializedName("initial_system_message")
    val initialSystemMessage: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("end_message")
    val endMessage: String = "",
)
