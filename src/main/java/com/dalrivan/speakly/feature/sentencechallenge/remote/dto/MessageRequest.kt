/*
 * Request body carrying one user message, written by Gson under the message key.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote.dto

import com.google.gson.annotations.SerializedName

data class MessageRequest(
    @SerializedName("message") private val message: String
)
