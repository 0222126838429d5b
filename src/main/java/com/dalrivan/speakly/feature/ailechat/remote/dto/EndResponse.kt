/*
 * Gson model of the reply when a session ends; a missing XP flag reads as false.
 */
package com.dalrivan.speakly.feature.ailechat.remote.dto

import com.google.gson.annotations.SerializedName

data class EndResponse(
    @SerializedName("session_id") private val sessionId: Long = 0L,
    @SerializedName("xp_awarded") val xpAwarded: Boolean = false,
    @SerializedName("xp_awarded_now") val xpAwardedNow: Boolean = false
)
