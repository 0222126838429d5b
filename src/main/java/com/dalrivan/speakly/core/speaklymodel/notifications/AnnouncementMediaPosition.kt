/*
 * Four placements for announcement media: top, inline, bottom, or background.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementMediaPosition {
    Top,
    Inline,
    Bottom,
    Background;
}
