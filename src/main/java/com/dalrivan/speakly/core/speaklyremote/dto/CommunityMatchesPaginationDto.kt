package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's study partners.
 */
data class CommunityMatchesPaginationDto(
    @SerializedName("count") val count: Int?,
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<StudyPartnerDto>?,
) {
    data class StudyPartnerDto(
        @SerializedName("profile_id") val profileId: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("is_new") val isNew: Boolean?,
        @SerializedName("last_login") val lastLogin: String?,
    )
}
