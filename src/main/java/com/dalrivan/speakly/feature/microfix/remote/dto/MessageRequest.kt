/*
 * Gson request body wrapping one outgoing string under the message key.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class MessageRequest(
    @SerializedName("message") val message: String,
)
