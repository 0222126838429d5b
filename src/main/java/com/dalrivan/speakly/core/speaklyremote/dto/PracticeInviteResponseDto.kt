/*
 * Gson maps the invite reply into a nullable mutual flag and a nullable profile id.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PracticeInviteResponseDto(
    @SerializedName("mutual")
    val mutual: Boolean?,
    @SerializedName("profile_id")
    val profileId: Long?,
)
