/*
 * Gson-mapped leaderboard entry for one user, keyed by the SerializedName values.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null in Kotlin, but Gson fills them by reflection, so a missing key can still
 * leave null.
 */
data class SubleagueLeaderboardUserDto(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("start_position")
    val startPosition: Int,
    @SerializedName("current_position")
    val currentPosition: Int,
    @SerializedName("total_points")
    val totalPoints: Int,
    @SerializedName("status")
    val status: String
)
