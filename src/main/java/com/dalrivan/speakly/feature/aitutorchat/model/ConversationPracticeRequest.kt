/*
 * Request body carrying a single number under the flang key.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class ConversationPracticeRequest(
    @SerializedName("flang")
    private val flang: Long
)
