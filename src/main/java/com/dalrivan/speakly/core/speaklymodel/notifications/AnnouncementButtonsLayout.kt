/*
 * Chooses whether announcement buttons are arranged as a Stack or a Row.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementButtonsLayout {
    Stack,
    Row
}
