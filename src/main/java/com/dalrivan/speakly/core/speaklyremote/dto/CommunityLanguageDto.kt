package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * A language a community profile can name; isFlang marks the ones the app teaches.
 */
data class CommunityLanguageDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("is_flang") val isFlang: Boolean?,
)
