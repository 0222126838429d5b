/*
 * Reply to a sent message; either field may be absent from the JSON and then stays null.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote.dto

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("feedback") val feedback: String? = null
)
