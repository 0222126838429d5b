/*
 * Carries layout settings that Gson maps from snake_case JSON keys into nullable fields, so any
 * key missing from the payload becomes null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Padding stays a raw JsonElement, so whether it is a number, array or object is left to whoever
 * reads it. Background nests an AnnouncementBackgroundDto.
 */
data class AnnouncementLayoutDto(
  @SerializedName("format") val format: String?,
  @SerializedName("width") val width: Float?,
  @SerializedName("height") val height: Float?,
  @SerializedName("aspect_ratio") val aspectRatio: String?,
  @SerializedName("keep") val keep: String?,
  @SerializedName("dismissible") val dismissible: Boolean?,
  @SerializedName("close_style") val closeStyle: String?,
  @SerializedName("theme") val theme: String?,
  @SerializedName("background") val background: AnnouncementBackgroundDto?,
  @SerializedName("on_dark") val onDark: Boolean?,
  @SerializedName("corner_radius") val cornerRadius: Float?,
  @SerializedName("scrim") val scrim: String?,
  @SerializedName("padding") val padding: JsonElement?,
  @SerializedName("gap") val gap: Float?,
  @SerializedName("align") val align: String?,
)
