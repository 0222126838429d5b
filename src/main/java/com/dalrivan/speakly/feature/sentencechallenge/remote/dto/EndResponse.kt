/*
 * Holds the server's reply when a sentence challenge session ends, echoing its id and both XP
 * flags.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote.dto

import com.google.gson.annotations.SerializedName

data class EndResponse(
    @SerializedName("session_id") val sessionId: Long = 0,
    @SerializedName("xp_awarded") val xpAwarded: Boolean = false,
    @SerializedName("xp_awarded_now") val xpAwardedNow: Boolean = false
)
