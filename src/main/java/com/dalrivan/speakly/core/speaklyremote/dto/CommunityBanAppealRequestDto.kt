/*
 * Request body for appealing a community ban. It sends the ban id and the user's explanation.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class CommunityBanAppealRequestDto(
    @SerializedName("ban_id") val banId: Long,
    @SerializedName("user_explanation") val userExplanation: String
)
