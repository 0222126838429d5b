package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * A community profile as others see it; id and name are needed for it to be shown.
 */
data class DiscoveryProfileDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("age") val age: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("avatar_image") val avatarImage: String?,
    @SerializedName("images") val images: List<DiscoveryProfileImageDto>?,
    @SerializedName("speaking_languages") val speakingLanguages: List<DiscoveryProfileLanguageDto>?,
    @SerializedName("learning_languages") val learningLanguages: List<DiscoveryProfileLanguageDto>?,
    @SerializedName("native_languages") val nativeLanguages: List<DiscoveryProfileLanguageDto>?,
    @SerializedName("interests") val interests: List<CommunityInterestDto>?,
    @SerializedName("league") val league: LeagueDto?,
    @SerializedName("daily_xp") val dailyXp: List<DailyXpDto>?,
    @SerializedName("last_login") val lastLogin: String?,
) {
    data class LeagueDto(
        @SerializedName("position") val position: Int?,
        @SerializedName("points") val points: Int?,
        @SerializedName("league_rank") val leagueRank: String?,
    )
}
