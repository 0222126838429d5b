/*
 * Holds the text styling of an announcement as Gson reads it from snake_case JSON keys. Every
 * field is nullable, so a key that is absent leaves its property null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementTextStyleDto(
    @SerializedName("font_family") val fontFamily: String?,
    @SerializedName("size") val size: Float?,
    @SerializedName("line_height") val lineHeight: Float?,
    @SerializedName("weight") val weight: Int?,
    @SerializedName("align") val align: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("decoration") val decoration: String?,
    @SerializedName("max_width") val maxWidth: Float?
)
