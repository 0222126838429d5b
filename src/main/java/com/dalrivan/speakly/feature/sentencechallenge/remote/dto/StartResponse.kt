/*
 * Server reply when a session starts; every field has a default, so keys missing from the JSON
 * keep 0 or an empty string.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote.dto

import com.google.gson.annotations.SerializedName

data class StartResponse(
    @SerializedName("session_id") val sessionId: Long = 0,
    @SerializedName("initial_system_message") val initialSystemMessage: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("end_message") val endMessage: String = "",
)
