/*
 * Two choices for stacking announcement media relative to the buttons.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementMediaLayer {
    BehindButtons,
    AboveButtons;
}
