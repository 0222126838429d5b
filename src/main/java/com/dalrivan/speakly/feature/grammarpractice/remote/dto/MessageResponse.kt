/*
 * Gson reply to a sent message, in which both the reply text and the feedback may be null.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote.dto

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("message") var message: String?,
    @SerializedName("feedback") var feedback: String?
)
