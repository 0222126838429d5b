/*
 * Describes one interest exactly as Gson reads it from JSON.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id is a non-nullable Long; name, title and category may be null.
 */
data class CommunityInterestDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("category") val category: String?
)
