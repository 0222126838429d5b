/*
 * A single navigation key, with no arguments, for the learning journey screen.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class LearningJourneyKey : NavKey {
    @Serializable
    data object LearningJourneyScreenKey : LearningJourneyKey()
}
