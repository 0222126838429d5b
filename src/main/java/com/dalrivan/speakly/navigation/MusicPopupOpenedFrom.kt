/*
 * Identifies which screen opened the music popup: classroom or study area.
 */
package com.dalrivan.speakly.navigation

enum class MusicPopupOpenedFrom {
    Classroom,
    StudyArea
}
