/*
 * Gson data class for one grammar topic, mapping JSON title and description strings.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto

import com.google.gson.annotations.SerializedName

data class GrammarTopicDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
)
