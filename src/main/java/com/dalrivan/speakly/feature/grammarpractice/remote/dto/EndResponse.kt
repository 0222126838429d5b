/*
 * Gson-mapped reply to ending a practice session, carrying the awarded XP.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote.dto

import com.google.gson.annotations.SerializedName

data class EndResponse(
    @SerializedName("id") var id: Long,
    @SerializedName("xp_awarded") var xpAwarded: Int
)
