/*
 * Gson body of a message reply; message is null when absent.
 */
package com.dalrivan.speakly.myaitutor.model

import com.google.gson.annotations.SerializedName

data class StudyAreaChatMessageResponse(
    @SerializedName("message")
    val message: String?
)
