package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle or Intent, as are the nested CompletedLeDTO and
 * CompletedLsDTO.
 */
data class CompletedTasksDTO(
    @SerializedName("study") val studyPoints: Int?,
    @SerializedName("review") val reviewPoints: Int?,
    @SerializedName("le") val completedLeList: List<CompletedLeDTO>?,
    @SerializedName("ls") val completedLsList: List<CompletedLsDTO>?,
    @SerializedName("music_recommendation") val musicRecommendationPoints: Int?
) : Serializable
