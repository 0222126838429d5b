/*
 * Puts the one navigation action, going back, behind an interface.
 */
package com.dalrivan.speakly.feature.studyreminders

interface StudyReminderNavigator {
    fun navigateBack()
}
