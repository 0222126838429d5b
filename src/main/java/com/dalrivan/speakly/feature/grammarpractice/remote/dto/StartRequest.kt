/*
 * Gson body for starting a session; the topic description may be null, and Gson leaves null fields
 * out by default.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote.dto

import com.google.gson.annotations.SerializedName

data class StartRequest(
    @SerializedName("flang") val flang: Long,
    @SerializedName("topic_title") val topicTitle: String,
    @SerializedName("topic_description") val topicDescription: String?
)
