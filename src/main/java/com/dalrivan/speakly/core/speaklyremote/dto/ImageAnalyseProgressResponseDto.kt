/*
 * Describes the analysis state of one image by id: status, approval, error, url, position, avatar
 * flag and when to ask next.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; nextRequestDatetime stays a raw string, so callers must parse it before
 * using it as a time.
 */
data class ImageAnalyseProgressResponseDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("approved") val approved: Boolean?,
    @SerializedName("error") val error: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("is_avatar") val isAvatar: Boolean?,
    @SerializedName("next_request_datetime") val nextRequestDatetime: String?
)
