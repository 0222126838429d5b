/*
 * Server reply to a ban appeal. created_at is kept as a raw string, and every field may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class CommunityBanAppealResponseDto(
    @SerializedName("appeal_id") val appealId: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("created_at") val createdAt: String?
)
