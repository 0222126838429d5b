/*
 * Declares a sealed navigation-key family whose only case is the serializable StudyAreaScreenKey
 * object.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class StudyAreaKey : NavKey {
    @Serializable
    data object StudyAreaScreenKey : StudyAreaKey()
}
