/*
 * Request body for reporting a community user, which Gson writes under snake_case keys.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * reportedUser and reason are required numeric ids; description may be null.
 */
data class CommunityReportRequestDto(
    @SerializedName("reported_user")
    val reportedUser: Long,
    @SerializedName("reason")
    val reason: Long,
    @SerializedName("description")
    val description: String?,
)
