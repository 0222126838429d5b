/*
 * Gson request body pairing a flang value with a topic_title string.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class StartRequest(
    @SerializedName("flang") val flang: Long,
    @SerializedName("topic_title") val topicTitle: String,
)
