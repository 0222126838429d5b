/*
 * Gson request body mapped to topic_id and message; each field defaults to null.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class SelectTopicRequest(
    @SerializedName("topic_id")
    val topicId: Long? = null,
    @SerializedName("message")
    val message: String? = null
)
