/*
 * Close control styles: the three button style names plus None.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementCloseStyle {
    Primary,
    Secondary,
    Text,
    None
}
