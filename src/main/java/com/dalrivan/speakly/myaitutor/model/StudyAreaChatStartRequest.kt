/*
 * Gson body that opens a chat, sending the card identifier under card.
 */
package com.dalrivan.speakly.myaitutor.model

import com.google.gson.annotations.SerializedName

data class StudyAreaChatStartRequest(
    @SerializedName("card")
    val card: Long
)
