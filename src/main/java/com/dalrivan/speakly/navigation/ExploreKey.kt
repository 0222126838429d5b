/*
 * Defines the explore section's navigation destinations as serializable NavKey data classes, each
 * holding the arguments its screen receives.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Being sealed, a when over ExploreKey can cover every destination without an else branch.
 */
sealed class ExploreKey : NavKey {

    @Serializable
    data class ExploreScreenKey(val openMusicTab: Boolean = false) : ExploreKey()

    @Serializable
    data class GrammarTopicScreenKey(
        val topicId: Long,
        val topicName: String,
        val topicContent: String
    ) : ExploreKey()

    @Serializable
    data class UncompletedExerciseListScreenKey(val isListeningExercise: Boolean) : ExploreKey()
}
