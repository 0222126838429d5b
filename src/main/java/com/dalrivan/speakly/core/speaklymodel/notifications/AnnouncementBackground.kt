/*
 * Announcement fill: an optional solid color string, plus gradient colors and their direction.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementBackground(
    val color: String?,
    val gradientColors: List<String>,
    val gradientDirection: AnnouncementGradientDirection
)
