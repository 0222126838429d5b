/*
 * Gson body of a started chat, holding its id and the opening message.
 */
package com.dalrivan.speakly.myaitutor.model

import com.google.gson.annotations.SerializedName

data class StudyAreaChatStartResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("initial_message")
    val initialMessage: String,
)
