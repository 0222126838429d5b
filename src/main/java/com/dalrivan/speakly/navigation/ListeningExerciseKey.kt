/*
 * A single serializable navigation key for the listening exercise screen, carrying only the
 * exercise id.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class ListeningExerciseKey : NavKey {
    @Serializable
    data class ListeningExerciseScreenKey(val exerciseId: Long) : ListeningExerciseKey()
}
