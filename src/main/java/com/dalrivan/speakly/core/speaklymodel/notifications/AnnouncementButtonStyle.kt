/*
 * Three visual styles a button can take: Primary, Secondary or Text.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementButtonStyle {
    Primary,
    Secondary,
    Text
}
