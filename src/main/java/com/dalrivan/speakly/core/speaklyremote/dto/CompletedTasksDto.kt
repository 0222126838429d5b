/*
 * Gson-mapped record of completed tasks: a nullable point count per activity, plus lists of
 * completed le and ls entries, and Serializable so it can pass through Java serialization.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null rather than zero.
 */
data class CompletedTasksDto(
    @SerializedName("study") val studyPoints: Int?,
    @SerializedName("review") val reviewPoints: Int?,
    @SerializedName("le") val completedLeList: List<CompletedLeDto>?,
    @SerializedName("ls") val completedLsList: List<CompletedLsDto>?,
    @SerializedName("music_recommendation") val musicRecommendationPoints: Int?,
    @SerializedName("practice_speaking") val practiceSpeakingPoints: Int?,
    @SerializedName("ai_tutor") val aiTutorPoints: Int?,
    @SerializedName("grammar_practice") val grammarPracticePoints: Int?,
    @SerializedName("todays_discovery") val todayDiscoveryPoints: Int?,
    @SerializedName("community") val communityPoints: Int?
) : Serializable
