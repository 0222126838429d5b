/*
 * Three text alignment options for announcements: start, center and end.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementTextAlign {
    Start,
    Center,
    End;
}
