/*
 * Carries a profile's status and restriction state from a JSON response.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. banId and freezeId are bare numeric ids that refer to a ban or freeze
 * record.
 */
data class CommunityProfileStatusResponseDto(
    @SerializedName("status")
    val status: String?,
    @SerializedName("restriction_status")
    val restrictionStatus: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ban_id")
    val banId: Long?,
    @SerializedName("freeze_id")
    val freezeId: Long?,
)
