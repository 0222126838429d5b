/*
 * Gson body for sending one chat message, serialized as a message field.
 */
package com.dalrivan.speakly.myaitutor.model

import com.google.gson.annotations.SerializedName

data class StudyAreaChatMessageRequest(
    @SerializedName("message")
    val message: String
)
