/*
 * Pairs study progress with a position that Gson reads as a string.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

data class SelectLevelDTO(
    @SerializedName("study_progress")
    val studyProgress: StudyProgressDTO?,
    @SerializedName("position")
    val position: String?
)
