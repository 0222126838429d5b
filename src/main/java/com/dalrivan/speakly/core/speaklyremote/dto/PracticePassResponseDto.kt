/*
 * Holds the single nullable success flag that Gson reads from a pass reply.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PracticePassResponseDto(
    @SerializedName("success")
    val success: Boolean?,
)
