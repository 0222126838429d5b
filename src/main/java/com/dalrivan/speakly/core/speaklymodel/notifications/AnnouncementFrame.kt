/*
 * Pairs an optional background with an onDark flag for the announcement frame.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementFrame(
    val background: AnnouncementBackground?,
    val onDark: Boolean
)
