/*
 * Pairs one run of text with the text style applied to it.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementSpan(
    val text: String,
    val style: AnnouncementTextStyle,
)
