/*
 * Carries the session id, score, stars, title and feedback lines parsed from the JSON keys named
 * below.
 */
package com.dalrivan.speakly.feature.aileveltest.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson leaves missing keys
 * at 0, "" or an empty list.
 */
data class EndResponse(
    @SerializedName("session_id")
    val sessionId: Long = 0,
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("stars")
    val stars: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("feedback")
    val feedback: List<String> = emptyList(),
)
