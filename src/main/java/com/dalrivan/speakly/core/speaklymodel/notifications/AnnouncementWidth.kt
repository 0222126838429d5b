/*
 * Two sizing modes for announcement width: Fill or Wrap.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementWidth {
    Fill,
    Wrap;
}
