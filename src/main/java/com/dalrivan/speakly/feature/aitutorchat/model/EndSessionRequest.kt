/*
 * Request body with two flags, sent as save_progress and abandon.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class EndSessionRequest(
    @SerializedName("save_progress")
    private val saveProgress: Boolean,
    @SerializedName("abandon")
    private val abandon: Boolean
)
