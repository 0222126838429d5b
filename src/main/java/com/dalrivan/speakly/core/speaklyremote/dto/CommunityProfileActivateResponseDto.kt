/*
 * Models a response with an optional "activated_at" string and nullable lists of error and warning
 * messages, each a one-field message object.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class CommunityProfileActivateResponseDto(
    @SerializedName("activated_at") val activatedAt: String?,
    @SerializedName("errors") val errors: List<CommunityProfileActivateMsgDto>?,
    @SerializedName("warning") val warning: List<CommunityProfileActivateMsgDto>?,
)
