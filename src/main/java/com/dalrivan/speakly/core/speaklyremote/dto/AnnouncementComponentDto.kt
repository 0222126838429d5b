/*
 * Maps one announcement component's JSON to nullable fields through Gson's SerializedName keys,
 * holding a schema version, layout, named text styles, tracking and four element lists (blocks,
 * buttons, items, bottom) that all share one element type.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * buttonsLayout stays a raw string with no enum to limit its values.
 */
data class AnnouncementComponentDto(
    @SerializedName("schema_version")
    val schemaVersion: Int?,
    @SerializedName("layout")
    val layout: AnnouncementLayoutDto?,
    @SerializedName("text_styles")
    val textStyles: Map<String, AnnouncementTextStyleDto>?,
    @SerializedName("tracking")
    val tracking: AnnouncementTrackingSetDto?,
    @SerializedName("blocks")
    val blocks: List<AnnouncementElementDto>?,
    @SerializedName("buttons")
    val buttons: List<AnnouncementElementDto>?,
    @SerializedName("buttons_layout")
    val buttonsLayout: String?,
    @SerializedName("items")
    val items: List<AnnouncementElementDto>?,
    @SerializedName("bottom")
    val bottom: List<AnnouncementElementDto>?
)
