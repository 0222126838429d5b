/*
 * Holds one announcement element as Gson reads it from JSON, with @SerializedName mapping
 * snake_case keys such as text_style and fallback_image onto camelCase properties. Elements of
 * every kind share this one class and are told apart only by the type string. Elements nest
 * through items, a list of children, and decoration, a single child, so one element can carry a
 * whole tree of this same class.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON arrives as null and each one must be
 * checked before use. color, width, padding and size stay raw JsonElement values, so this class
 * does not fix their JSON shape; each must be inspected as a number, string, object or array
 * before it is read.
 */
data class AnnouncementElementDto(
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("spans") val spans: List<AnnouncementSpanDto>?,
    @SerializedName("text") val text: String?,
    @SerializedName("text_style") val textStyle: AnnouncementTextStyleDto?,
    @SerializedName("label") val label: String?,
    @SerializedName("style") val style: String?,
    @SerializedName("action") val action: AnnouncementActionDto?,
    @SerializedName("tracking") val tracking: AnnouncementTrackingDto?,
    @SerializedName("color") val color: JsonElement?,
    @SerializedName("url") val url: String?,
    @SerializedName("fallback_image") val fallbackImage: String?,
    @SerializedName("loop") val loop: Boolean?,
    @SerializedName("position") val position: String?,
    @SerializedName("layer") val layer: String?,
    @SerializedName("width") val width: JsonElement?,
    @SerializedName("height") val height: Float?,
    @SerializedName("aspect_ratio") val aspectRatio: String?,
    @SerializedName("alt") val alt: String?,
    @SerializedName("tint") val tint: String?,
    @SerializedName("corner_radius") val cornerRadius: Float?,
    @SerializedName("background") val background: String?,
    @SerializedName("border") val border: AnnouncementBorderDto?,
    @SerializedName("padding") val padding: JsonElement?,
    @SerializedName("gap") val gap: Float?,
    @SerializedName("align") val align: String?,
    @SerializedName("justify") val justify: String?,
    @SerializedName("decoration") val decoration: AnnouncementElementDto?,
    @SerializedName("items") val items: List<AnnouncementElementDto>?,
    @SerializedName("size") val size: JsonElement?,
    @SerializedName("thickness") val thickness: Float?,
)
