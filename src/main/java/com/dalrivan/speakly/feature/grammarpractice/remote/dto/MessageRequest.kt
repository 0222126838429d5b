/*
 * Gson body that holds one user message sent into a practice session.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote.dto

import com.google.gson.annotations.SerializedName

data class MessageRequest(
    @SerializedName("message") val message: String
)
