/*
 * Gson-mapped leaderboard response that pairs one sub-league and its league with the users ranked
 * in it.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class SubleagueLeaderboardDto(
    @SerializedName("sub_league")
    val subLeague: LeagueSubLeagueDto,
    @SerializedName("league")
    val league: LeagueDto,
    @SerializedName("users")
    val users: List<SubleagueLeaderboardUserDto>
)
