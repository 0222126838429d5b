/*
 * Request body wrapping one chat message, which the caller must always supply.
 */
package com.dalrivan.speakly.feature.aileveltest.remote.dto

import com.google.gson.annotations.SerializedName

data class MessageRequest(
    @SerializedName("message")
    val message: String,
)
