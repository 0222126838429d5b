/*
 * Describes a user's league membership response from snake_case JSON; only userInLeague is
 * non-nullable, while the message, nested standing, sub-league and league objects may each be
 * null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * leagueStatus and periodEnd stay raw strings here, with no parsing into enums or dates.
 */
data class LeaguePositionDto(
    @SerializedName("user_in_league") val userInLeague: Boolean,
    @SerializedName("message") val message: String? = null,
    @SerializedName("position") val position: LeaguePositionDetailsDto? = null,
    @SerializedName("sub_league") val subLeague: LeagueSubLeagueDto? = null,
    @SerializedName("league") val league: LeagueDto? = null,
    @SerializedName("league_status") val leagueStatus: String? = null,
    @SerializedName("period_end") val periodEnd: String? = null
)
