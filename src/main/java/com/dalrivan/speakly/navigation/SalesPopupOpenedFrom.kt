/*
 * Two origins a sales popup can be opened from: Classroom and StudyArea.
 */
package com.dalrivan.speakly.navigation

enum class SalesPopupOpenedFrom {
    Classroom,
    StudyArea
}
