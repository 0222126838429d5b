/*
 * Declares a sealed navigation-key family whose only case is the serializable
 * StudyReminderScreenKey object.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class StudyReminderKey : NavKey {
    @Serializable
    data object StudyReminderScreenKey : StudyReminderKey()
}
