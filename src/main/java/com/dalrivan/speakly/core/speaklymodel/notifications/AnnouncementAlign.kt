/*
 * Three alignment choices for announcement content: Start, Center or End.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

enum class AnnouncementAlign {
    Start,
    Center,
    End
}
