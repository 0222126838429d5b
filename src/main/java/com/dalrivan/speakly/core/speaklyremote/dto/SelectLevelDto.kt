/*
 * Gson mapping that pairs study progress with a position string.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable.
 */
data class SelectLevelDto(
    @SerializedName("study_progress") val studyProgress: StudyProgressDto?,
    @SerializedName("position") val position: String?
)
