/*
 * Bundles font family, size, line height, weight and alignment; color and max width default to
 * null, and decoration defaults to None.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementTextStyle(
    val fontFamily: String,
    val size: Float,
    val lineHeight: Float,
    val weight: Int,
    val align: AnnouncementTextAlign,
    val color: String? = null,
    val decoration: AnnouncementTextDecoration = AnnouncementTextDecoration.None,
    val maxWidth: Float? = null,
)
