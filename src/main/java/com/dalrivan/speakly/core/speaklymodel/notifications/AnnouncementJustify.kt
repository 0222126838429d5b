/*
 * Enumerates the four justification choices an announcement layout can select.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementJustify {
    Start,
    Center,
    End,
    SpaceBetween;
}
