/*
 * Wraps one nullable text message read from the JSON "msg" key.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class CommunityProfileActivateMsgDto(
    @SerializedName("msg") val msg: String?,
)
