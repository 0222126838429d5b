/*
 * Enumerates which dimensions to keep: width, height, aspect ratio, or all.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementKeep {
    Width,
    Height,
    AspectRatio,
    All;
}
