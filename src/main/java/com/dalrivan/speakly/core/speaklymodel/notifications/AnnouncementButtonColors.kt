/*
 * Optional color strings for a button's background, text and border.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementButtonColors(
    val background: String?,
    val text: String?,
    val border: String?
)
