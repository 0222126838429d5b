/*
 * Gson-mapped reply with a required message and an optional feedback string.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class SelectTopicResponse(
    @SerializedName("message")
    var message:String,
    @SerializedName("feedback")
    var feedback:String? = null
)
