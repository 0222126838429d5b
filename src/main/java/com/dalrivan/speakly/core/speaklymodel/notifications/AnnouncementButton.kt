/*
 * Describes one button: its label, style, triggered action and optional tracking.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

/**
 * textStyle and colors default to null and width defaults to Fill, so callers may omit them.
 */
data class AnnouncementButton(
    val id: String,
    val label: String,
    val style: AnnouncementButtonStyle,
    val action: AnnouncementAction,
    val tracking: AnnouncementTracking?,
    val textStyle: AnnouncementTextStyle? = null,
    val colors: AnnouncementButtonColors? = null,
    val width: AnnouncementWidth = AnnouncementWidth.Fill
)
