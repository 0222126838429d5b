/*
 * Describes a sub-league's id, capacity per period and current user count from snake_case JSON;
 * any absent key leaves its field null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class LeagueSubLeagueDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("max_users_per_period") val maxUsersPerPeriod: Int? = null,
    @SerializedName("current_users_count") val currentUsersCount: Int? = null
)
