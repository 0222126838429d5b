package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Navigation keys for the Classroom feature.
 */
sealed class ClassroomKey : NavKey {

    /**
     * A data object gives one key with value equality and no arguments.
     */
    @Serializable
    data object ClassroomScreenKey : ClassroomKey()
}
