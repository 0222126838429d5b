package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class CommunityLanguageListResponseDto(
    @SerializedName("languages") val languages: List<CommunityLanguageDto>?,
)
