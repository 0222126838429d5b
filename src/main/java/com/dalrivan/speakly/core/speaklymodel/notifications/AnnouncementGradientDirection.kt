/*
 * Lists the three directions an announcement gradient can run along.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementGradientDirection {
    Vertical,
    Horizontal,
    Diagonal;
}
